/*
 * Stores two optional strings, membershipIdentifier and mlInputChannelArn, as an immutable value
 * compared by content. It is built only through Builder. invoke uses an empty one, copy uses one
 * seeded from this instance, and build hands it to the private constructor.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetMlInputChannelRequest private constructor(builder: Builder) {
    public val membershipIdentifier: String? = builder.membershipIdentifier
    public val mlInputChannelArn: String? = builder.mlInputChannelArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetMlInputChannelRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetMlInputChannelRequest(")
        append("membershipIdentifier=$membershipIdentifier,")
        append("mlInputChannelArn=$mlInputChannelArn")
        append(")")
    }

    /**
     * Result is 31 * h(membershipIdentifier) + h(mlInputChannelArn), with null as 0. Swapping the
     * two strings generally gives a different hash, because only the first is multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = membershipIdentifier?.hashCode() ?: 0
        result = 31 * result + (mlInputChannelArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMlInputChannelRequest

        // Stops at the first differing field. Comparing two nulls counts as a match.
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (mlInputChannelArn != other.mlInputChannelArn) return false

        return true
    }

    /**
     * Fields not assigned in the block keep this instance's values in the new request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetMlInputChannelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var membershipIdentifier: String? = null
        public var mlInputChannelArn: String? = null

        @PublishedApi
        internal constructor()

        // Copies both fields from x so copy can start from them.
        @PublishedApi
        internal constructor(x: GetMlInputChannelRequest) : this() {
            this.membershipIdentifier = x.membershipIdentifier
            this.mlInputChannelArn = x.mlInputChannelArn
        }

        @PublishedApi
        internal fun build(): GetMlInputChannelRequest = GetMlInputChannelRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
