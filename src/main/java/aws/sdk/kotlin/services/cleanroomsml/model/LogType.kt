package aws.sdk.kotlin.services.cleanroomsml.model

/**
 * No file names a wire value of this enum yet, so every value reads as SdkUnknown and keeps its
 * string for the write back.
 */
public sealed class LogType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LogType() {
        /**
         * Replaces the data class text, so it prints SdkUnknown(x) and not SdkUnknown(value=x).
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<LogType> = listOf()

        /**
         * Accepts any string unchanged and never fails.
         */
        public fun fromValue(value: String): LogType = SdkUnknown(value)

        public fun values(): List<LogType> = values
    }
}
