/*
 * Pairs a required AudienceSizeType with a required Int value. The private constructor runs only
 * from Builder.build and rejects a null in either field with IllegalArgumentException, so every
 * built instance has both set. correctErrors offers a second route that fills missing fields with
 * placeholders instead of failing.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AudienceSize private constructor(builder: Builder) {
    public val type: AudienceSizeType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val `value`: Int = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AudienceSize = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AudienceSize(")
        append("type=$type,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        // With type hashing to t and value 5, the result is 31 * t + 5, because an Int hashes to
        // itself.
        var result = type.hashCode()
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AudienceSize

        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AudienceSize = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: AudienceSizeType? = null
        public var `value`: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AudienceSize) : this() {
            this.type = x.type
            this.`value` = x.`value`
        }

        @PublishedApi
        internal fun build(): AudienceSize = AudienceSize(this)

        // A missing type becomes SdkUnknown carrying a fixed marker string, and a missing value
        // becomes 0. After this, neither requireNotNull check in build can fail.
        internal fun correctErrors(): Builder = apply {
            if (type == null) type = AudienceSizeType.SdkUnknown("no value provided")
            if (`value` == null) `value` = 0
        }
    }
}
