package aws.sdk.kotlin.services.cleanroomsml.model

/**
 * No file names a wire value of this enum yet, so every value reads as SdkUnknown and keeps its
 * string for the write back.
 */
public sealed class AutoRefreshMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AutoRefreshMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<AutoRefreshMode> = listOf()

        /**
         * Every input maps to an SdkUnknown that keeps the same string, so value round-trips
         * unchanged. values() lists nothing.
         */
        public fun fromValue(value: String): AutoRefreshMode = SdkUnknown(value)

        public fun values(): List<AutoRefreshMode> = values
    }
}
