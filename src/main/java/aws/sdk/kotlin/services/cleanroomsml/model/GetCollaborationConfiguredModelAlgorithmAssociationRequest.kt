/*
 * Carries a collaboration identifier and a model algorithm association ARN, both optional, as an
 * immutable value. The companion's DSL invoke starts an empty Builder, and copy starts one seeded
 * from an existing instance. Either way the caller's block runs on the Builder before build()
 * hands it to the private constructor.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCollaborationConfiguredModelAlgorithmAssociationRequest private constructor(builder: Builder) {
    public val collaborationIdentifier: String? = builder.collaborationIdentifier
    public val configuredModelAlgorithmAssociationArn: String? = builder.configuredModelAlgorithmAssociationArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetCollaborationConfiguredModelAlgorithmAssociationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCollaborationConfiguredModelAlgorithmAssociationRequest(")
        append("collaborationIdentifier=$collaborationIdentifier,")
        append("configuredModelAlgorithmAssociationArn=$configuredModelAlgorithmAssociationArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = collaborationIdentifier?.hashCode() ?: 0
        // For a collaboration identifier hashing to 2 and an ARN hashing to 3, the result is 31*2
        // + 3 = 65. A null field adds 0 at its step.
        result = 31 * result + (configuredModelAlgorithmAssociationArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match rules out other request types even when their fields look the same,
        // and it makes the cast below sound.
        if (other == null || this::class != other::class) return false

        other as GetCollaborationConfiguredModelAlgorithmAssociationRequest

        if (collaborationIdentifier != other.collaborationIdentifier) return false
        if (configuredModelAlgorithmAssociationArn != other.configuredModelAlgorithmAssociationArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetCollaborationConfiguredModelAlgorithmAssociationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var collaborationIdentifier: String? = null
        public var configuredModelAlgorithmAssociationArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCollaborationConfiguredModelAlgorithmAssociationRequest) : this() {
            this.collaborationIdentifier = x.collaborationIdentifier
            this.configuredModelAlgorithmAssociationArn = x.configuredModelAlgorithmAssociationArn
        }

        @PublishedApi
        internal fun build(): GetCollaborationConfiguredModelAlgorithmAssociationRequest = GetCollaborationConfiguredModelAlgorithmAssociationRequest(this)

        // No defaults are applied, so either identifier may still be null after build.
        internal fun correctErrors(): Builder = apply {}
    }
}
