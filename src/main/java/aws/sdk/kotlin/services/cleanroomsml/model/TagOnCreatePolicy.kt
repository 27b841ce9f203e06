package aws.sdk.kotlin.services.cleanroomsml.model

/**
 * No file names a wire value of this enum yet, so every value reads as SdkUnknown and keeps its
 * string for the write back.
 */
public sealed class TagOnCreatePolicy {
    public abstract val value: String

    /**
     * Two values are equal when their strings match.
     */
    public data class SdkUnknown(override val value: String) : TagOnCreatePolicy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<TagOnCreatePolicy> = listOf()

        /**
         * Accepts any string and keeps it verbatim. values() lists nothing, whatever is passed
         * here.
         */
        public fun fromValue(value: String): TagOnCreatePolicy = SdkUnknown(value)

        public fun values(): List<TagOnCreatePolicy> = values
    }
}
