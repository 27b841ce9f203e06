/*
 * Immutable holder for one nullable ARN string, built through the companion's DSL invoke or
 * derived from another instance with copy, both of which route through Builder.build() into the
 * private constructor.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateMlInputChannelResponse private constructor(builder: Builder) {
    public val mlInputChannelArn: String? = builder.mlInputChannelArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateMlInputChannelResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateMlInputChannelResponse(")
        append("mlInputChannelArn=$mlInputChannelArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the ARN's own hash, or 0 when the ARN is null.
        var result = mlInputChannelArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another CreateMlInputChannelResponse can be
        // equal, and then the ARN decides.
        if (other == null || this::class != other::class) return false

        other as CreateMlInputChannelResponse

        if (mlInputChannelArn != other.mlInputChannelArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateMlInputChannelResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var mlInputChannelArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateMlInputChannelResponse) : this() {
            this.mlInputChannelArn = x.mlInputChannelArn
        }

        @PublishedApi
        internal fun build(): CreateMlInputChannelResponse = CreateMlInputChannelResponse(this)

        // No field is required, so nothing is defaulted here.
        internal fun correctErrors(): Builder = apply {}
    }
}
