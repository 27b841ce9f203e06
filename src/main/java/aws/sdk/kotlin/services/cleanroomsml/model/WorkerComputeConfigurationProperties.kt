package aws.sdk.kotlin.services.cleanroomsml.model

/**
 * The configuration properties of the worker compute environment: exactly one member is set.
 */
public sealed class WorkerComputeConfigurationProperties {
    /**
     * The Spark configuration properties, as name and value pairs.
     */
    public data class Spark(val value: Map<String, String>) : WorkerComputeConfigurationProperties()

    /**
     * A member this client does not know; it cannot be written back.
     */
    public object SdkUnknown : WorkerComputeConfigurationProperties()

    /**
     * Returns null for SdkUnknown instead of throwing.
     */
    public fun asSparkOrNull(): Map<String, String>? = (this as? Spark)?.value

    /**
     * Throws ClassCastException when this is not Spark, including SdkUnknown.
     */
    public fun asSpark(): Map<String, String> = (this as Spark).value
}
