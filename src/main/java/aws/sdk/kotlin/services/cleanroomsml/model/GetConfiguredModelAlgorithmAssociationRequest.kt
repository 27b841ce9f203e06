/*
 * Stores two optional strings, configuredModelAlgorithmAssociationArn and membershipIdentifier, as
 * an immutable value with content equality and a combined hash. Construction always passes through
 * Builder: invoke starts from an empty one, and copy starts from one seeded with this instance's
 * values. In both cases build hands the builder to the private constructor.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetConfiguredModelAlgorithmAssociationRequest private constructor(builder: Builder) {
    public val configuredModelAlgorithmAssociationArn: String? = builder.configuredModelAlgorithmAssociationArn
    public val membershipIdentifier: String? = builder.membershipIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetConfiguredModelAlgorithmAssociationRequest = Builder().apply(block).build()
    }

    /**
     * Output has the form
     * "GetConfiguredModelAlgorithmAssociationRequest(configuredModelAlgorithmAssociationArn=...,membershipIdentifier=...)",
     * with null printed for an absent value.
     */
    override fun toString(): String = buildString {
        append("GetConfiguredModelAlgorithmAssociationRequest(")
        append("configuredModelAlgorithmAssociationArn=$configuredModelAlgorithmAssociationArn,")
        append("membershipIdentifier=$membershipIdentifier")
        append(")")
    }

    /**
     * Field order matters here. With only membershipIdentifier = "a", the hash is 31 * 0 + 97 =
     * 97. With only the ARN set to "a", it is 31 * 97 + 0 = 3007.
     */
    override fun hashCode(): Int {
        var result = configuredModelAlgorithmAssociationArn?.hashCode() ?: 0
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConfiguredModelAlgorithmAssociationRequest

        if (configuredModelAlgorithmAssociationArn != other.configuredModelAlgorithmAssociationArn) return false
        if (membershipIdentifier != other.membershipIdentifier) return false

        return true
    }

    /**
     * Both fields are taken from this instance before the block runs, so setting one field leaves
     * the other as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetConfiguredModelAlgorithmAssociationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuredModelAlgorithmAssociationArn: String? = null
        public var membershipIdentifier: String? = null

        @PublishedApi
        internal constructor()

        // Copies both fields from x, giving copy its starting point.
        @PublishedApi
        internal constructor(x: GetConfiguredModelAlgorithmAssociationRequest) : this() {
            this.configuredModelAlgorithmAssociationArn = x.configuredModelAlgorithmAssociationArn
            this.membershipIdentifier = x.membershipIdentifier
        }

        @PublishedApi
        internal fun build(): GetConfiguredModelAlgorithmAssociationRequest = GetConfiguredModelAlgorithmAssociationRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
