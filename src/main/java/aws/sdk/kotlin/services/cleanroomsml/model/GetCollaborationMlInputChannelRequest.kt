/*
 * Holds two optional strings, collaborationIdentifier and mlInputChannelArn, as an immutable value
 * that compares by content. Instances are made only through Builder. The companion invoke fills a
 * new Builder through a lambda, and copy fills one seeded from an existing object. In both cases
 * build hands the builder to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCollaborationMlInputChannelRequest private constructor(builder: Builder) {
    public val collaborationIdentifier: String? = builder.collaborationIdentifier
    public val mlInputChannelArn: String? = builder.mlInputChannelArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetCollaborationMlInputChannelRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCollaborationMlInputChannelRequest(")
        append("collaborationIdentifier=$collaborationIdentifier,")
        append("mlInputChannelArn=$mlInputChannelArn")
        append(")")
    }

    /**
     * Result is 31 * h(collaborationIdentifier) + h(mlInputChannelArn), with null counting as 0.
     * For example, both null gives 0, and only mlInputChannelArn = "x" gives 31 * 0 + 120 = 120.
     */
    override fun hashCode(): Int {
        var result = collaborationIdentifier?.hashCode() ?: 0
        result = 31 * result + (mlInputChannelArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final unless marked open, so this class check admits only instances
        // of this exact type.
        if (other == null || this::class != other::class) return false

        other as GetCollaborationMlInputChannelRequest

        if (collaborationIdentifier != other.collaborationIdentifier) return false
        if (mlInputChannelArn != other.mlInputChannelArn) return false

        return true
    }

    /**
     * The Builder is preloaded from this instance, so the block sets only the fields that should
     * change. Untouched fields keep their values, and this instance itself is never modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetCollaborationMlInputChannelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var collaborationIdentifier: String? = null
        public var mlInputChannelArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCollaborationMlInputChannelRequest) : this() {
            this.collaborationIdentifier = x.collaborationIdentifier
            this.mlInputChannelArn = x.mlInputChannelArn
        }

        @PublishedApi
        internal fun build(): GetCollaborationMlInputChannelRequest = GetCollaborationMlInputChannelRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
