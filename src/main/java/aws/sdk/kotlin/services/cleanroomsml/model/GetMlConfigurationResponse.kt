/*
 * Holds four optional fields as one immutable value: two timestamps, a default output location and
 * a membership identifier. Builder is the only way to build one. invoke fills an empty builder,
 * copy fills one seeded from this object, and build passes it to the private constructor.
 * toString, hashCode, equals and the seeding constructor all use the same field order.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetMlConfigurationResponse private constructor(builder: Builder) {
    public val createTime: Instant? = builder.createTime
    public val defaultOutputLocation: MlOutputConfiguration? = builder.defaultOutputLocation
    public val membershipIdentifier: String? = builder.membershipIdentifier
    public val updateTime: Instant? = builder.updateTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetMlConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetMlConfigurationResponse(")
        append("createTime=$createTime,")
        append("defaultOutputLocation=$defaultOutputLocation,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Expanded, the result is 29791*h(createTime) + 961*h(defaultOutputLocation) +
     * 31*h(membershipIdentifier) + h(updateTime), with null as 0 and Int overflow wrapping. If
     * only membershipIdentifier is "a" (hash 97), the result is 31 * 97 = 3007.
     */
    override fun hashCode(): Int {
        var result = createTime?.hashCode() ?: 0
        result = 31 * result + (defaultOutputLocation?.hashCode() ?: 0)
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only for the exact same class with all four fields matching under ==. Nulls match only
     * other nulls.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMlConfigurationResponse

        if (createTime != other.createTime) return false
        if (defaultOutputLocation != other.defaultOutputLocation) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * All four current values are loaded first, so the block changes only what it assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetMlConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createTime: Instant? = null
        public var defaultOutputLocation: MlOutputConfiguration? = null
        public var membershipIdentifier: String? = null
        public var updateTime: Instant? = null

        @PublishedApi
        internal constructor()

        // Supplies copy with every field of x. A field skipped here would reset to null on copy.
        @PublishedApi
        internal constructor(x: GetMlConfigurationResponse) : this() {
            this.createTime = x.createTime
            this.defaultOutputLocation = x.defaultOutputLocation
            this.membershipIdentifier = x.membershipIdentifier
            this.updateTime = x.updateTime
        }

        @PublishedApi
        internal fun build(): GetMlConfigurationResponse = GetMlConfigurationResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
