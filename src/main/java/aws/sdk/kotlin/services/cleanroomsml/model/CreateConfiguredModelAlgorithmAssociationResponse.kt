/*
 * Wraps one nullable ARN string as an immutable value that is built only through its nested
 * Builder. Callers write the type name followed by a block that sets the ARN. The companion turns
 * that into a fresh Builder, runs the block on it and passes the Builder to the private
 * constructor, and copy does the same starting from an existing instance.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateConfiguredModelAlgorithmAssociationResponse private constructor(builder: Builder) {
    public val configuredModelAlgorithmAssociationArn: String? = builder.configuredModelAlgorithmAssociationArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateConfiguredModelAlgorithmAssociationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateConfiguredModelAlgorithmAssociationResponse(")
        append("configuredModelAlgorithmAssociationArn=$configuredModelAlgorithmAssociationArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ARN hashes to 0, which matches equals treating two null ARNs as equal.
        var result = configuredModelAlgorithmAssociationArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateConfiguredModelAlgorithmAssociationResponse

        if (configuredModelAlgorithmAssociationArn != other.configuredModelAlgorithmAssociationArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateConfiguredModelAlgorithmAssociationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuredModelAlgorithmAssociationArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateConfiguredModelAlgorithmAssociationResponse) : this() {
            this.configuredModelAlgorithmAssociationArn = x.configuredModelAlgorithmAssociationArn
        }

        @PublishedApi
        internal fun build(): CreateConfiguredModelAlgorithmAssociationResponse = CreateConfiguredModelAlgorithmAssociationResponse(this)

        // Returns the builder untouched because this type has no required field to fill in.
        internal fun correctErrors(): Builder = apply {}
    }
}
