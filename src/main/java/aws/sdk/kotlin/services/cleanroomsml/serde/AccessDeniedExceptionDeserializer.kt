package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds AccessDeniedException from an HTTP error response body.
 */
public class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // With no payload the builder stays empty and only correctErrors fills it.
        payload?.also {
            deserializeAccessDeniedExceptionError(builder, it)
        }
        // Runs even without a body, so build() gets its required fields.
        builder.correctErrors()
        return builder.build()
    }
}
