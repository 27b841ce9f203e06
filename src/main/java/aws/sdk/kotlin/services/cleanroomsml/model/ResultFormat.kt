package aws.sdk.kotlin.services.cleanroomsml.model

/**
 * No file names a wire value of this enum yet, so every value reads as SdkUnknown and keeps its
 * string for the write back.
 */
public sealed class ResultFormat {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ResultFormat() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Empty, so values() returns an empty list.
         */
        private val values: List<ResultFormat> = listOf()

        /**
         * Never throws. Any string becomes SdkUnknown and no value is rejected.
         */
        public fun fromValue(value: String): ResultFormat = SdkUnknown(value)

        public fun values(): List<ResultFormat> = values
    }
}
