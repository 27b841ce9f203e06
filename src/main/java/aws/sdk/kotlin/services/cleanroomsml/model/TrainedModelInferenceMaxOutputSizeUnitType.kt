/*
 * Represents the unit of a maximum inference output size: the known GB unit is a singleton, and
 * SdkUnknown holds any other string, so fromValue can map any wire string to a case without
 * failing.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

public sealed class TrainedModelInferenceMaxOutputSizeUnitType {
    public abstract val value: kotlin.String

    public object Gb : TrainedModelInferenceMaxOutputSizeUnitType() {
        override val value: kotlin.String = "GB"

        override fun toString(): kotlin.String = "Gb"
    }

    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : TrainedModelInferenceMaxOutputSizeUnitType()

    public companion object {
        private val values: kotlin.collections.List<TrainedModelInferenceMaxOutputSizeUnitType> = listOf(Gb)

        /**
         * Matching is exact, so "gb" or any other unlisted string becomes SdkUnknown carrying that
         * string.
         */
        public fun fromValue(`value`: kotlin.String): TrainedModelInferenceMaxOutputSizeUnitType = when (value) {
            "GB" -> Gb
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<TrainedModelInferenceMaxOutputSizeUnitType> = values
    }
}
