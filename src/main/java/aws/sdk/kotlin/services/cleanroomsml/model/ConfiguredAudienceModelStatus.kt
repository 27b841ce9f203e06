package aws.sdk.kotlin.services.cleanroomsml.model

/**
 * No file names a wire value of this enum yet, so every value reads as SdkUnknown and keeps its
 * string for the write back.
 */
public sealed class ConfiguredAudienceModelStatus {
    public abstract val value: String

    /**
     * As a data class, two SdkUnknown holding the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : ConfiguredAudienceModelStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * This list is empty, so values() returns an empty list.
         */
        private val values: List<ConfiguredAudienceModelStatus> = listOf()

        public fun fromValue(value: String): ConfiguredAudienceModelStatus = SdkUnknown(value)

        public fun values(): List<ConfiguredAudienceModelStatus> = values
    }
}
