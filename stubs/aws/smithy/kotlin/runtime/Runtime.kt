// Stand-in for the maker's runtime (not fetched): only the members this client's files call,
// written from those calls.
package aws.smithy.kotlin.runtime

/**
 * Marks the model builders' DSL, so an inner builder block cannot reach an outer builder.
 */
@DslMarker
public annotation class SdkDsl

/**
 * Metadata a service error carries: its type, code, message, request id and the response.
 */
public class ServiceErrorMetadata {
    public val attributes: MutableMap<String, Any?> = mutableMapOf()

    /**
     * Keys here are plain strings. The runtime's keys are typed AttributeKey values.
     */
    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val RequestId: String = "RequestId"
        public const val ProtocolResponse: String = "ProtocolResponse"
    }
}

public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public constructor(message: String?) : this(message, null)

    public enum class ErrorType { Client, Server }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
