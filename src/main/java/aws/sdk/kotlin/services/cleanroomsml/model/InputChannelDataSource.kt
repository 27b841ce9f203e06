package aws.sdk.kotlin.services.cleanroomsml.model

/**
 * Information about the data source that is specified in the input channel.
 */
public sealed class InputChannelDataSource {
    /**
     * The protected query parameters that are used to query data for the input channel data source.
     */
    public data class ProtectedQueryInputParameters(val value: aws.sdk.kotlin.services.cleanroomsml.model.ProtectedQueryInputParameters) : InputChannelDataSource()

    /**
     * Neither accessor below matches this variant, so the nullable one returns null for it and the
     * other throws ClassCastException.
     */
    public object SdkUnknown : InputChannelDataSource()

    /**
     * Attempts to cast this to the [ProtectedQueryInputParameters] variant. If the underlying type is a different variant
     * then `null` is returned.
     */
    public fun asProtectedQueryInputParametersOrNull(): aws.sdk.kotlin.services.cleanroomsml.model.ProtectedQueryInputParameters? = (this as? ProtectedQueryInputParameters)?.value

    /**
     * Attempts to cast this to the [ProtectedQueryInputParameters] variant. If the underlying type is a different variant
     * then a `ClassCastException` is thrown.
     */
    public fun asProtectedQueryInputParameters(): aws.sdk.kotlin.services.cleanroomsml.model.ProtectedQueryInputParameters = (this as ProtectedQueryInputParameters).value
}
