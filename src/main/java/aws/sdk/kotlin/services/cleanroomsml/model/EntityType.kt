/*
 * Turns an entity-type string into one of three singleton cases, or into an SdkUnknown that
 * carries any other string, so parsing never fails. fromValue maps an incoming string to a case,
 * and value gives that string back, so fromValue(x).value equals x for every x. toString prints
 * the Kotlin case name rather than the string that value returns.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

public sealed class EntityType {
    /**
     * This is the string used on the wire, for example "NUMBERS" for Numbers.
     */
    public abstract val value: kotlin.String

    public object AllPersonallyIdentifiableInformation : aws.sdk.kotlin.services.cleanroomsml.model.EntityType() {
        override val value: kotlin.String
            get() = "ALL_PERSONALLY_IDENTIFIABLE_INFORMATION"

        override fun toString(): kotlin.String = "AllPersonallyIdentifiableInformation"
    }

    public object Custom : aws.sdk.kotlin.services.cleanroomsml.model.EntityType() {
        override val value: kotlin.String
            get() = "CUSTOM"

        override fun toString(): kotlin.String = "Custom"
    }

    public object Numbers : aws.sdk.kotlin.services.cleanroomsml.model.EntityType() {
        override val value: kotlin.String
            get() = "NUMBERS"

        override fun toString(): kotlin.String = "Numbers"
    }

    /**
     * Because this is a data class, two SdkUnknown values holding the same string are equal; for
     * example, fromValue("FOO") returns SdkUnknown("FOO") with value "FOO".
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.cleanroomsml.model.EntityType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Contains only the three known cases, so no SdkUnknown ever appears here.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.cleanroomsml.model.EntityType> = listOf(
            aws.sdk.kotlin.services.cleanroomsml.model.EntityType.AllPersonallyIdentifiableInformation,
            aws.sdk.kotlin.services.cleanroomsml.model.EntityType.Custom,
            aws.sdk.kotlin.services.cleanroomsml.model.EntityType.Numbers
        )

        /**
         * Matching is exact and case-sensitive, so "numbers" falls through to
         * SdkUnknown("numbers") rather than Numbers.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.cleanroomsml.model.EntityType = when (value) {
            "NUMBERS" -> aws.sdk.kotlin.services.cleanroomsml.model.EntityType.Numbers
            "ALL_PERSONALLY_IDENTIFIABLE_INFORMATION" -> aws.sdk.kotlin.services.cleanroomsml.model.EntityType.AllPersonallyIdentifiableInformation
            "CUSTOM" -> aws.sdk.kotlin.services.cleanroomsml.model.EntityType.Custom
            else -> aws.sdk.kotlin.services.cleanroomsml.model.EntityType.SdkUnknown(value)
        }

        /**
         * Every call returns the same shared list of the three known cases.
         */
        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.cleanroomsml.model.EntityType> = values
    }
}
