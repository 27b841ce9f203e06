/*
 * Holds the two optional values returned after a configured audience model policy is put: the
 * policy text and its hash. Like the request types, it is created only through the nested Builder,
 * by invoke or copy, and build passes the builder to the private constructor. equals, hashCode and
 * toString each use both fields in the same order.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutConfiguredAudienceModelPolicyResponse private constructor(builder: Builder) {
    public val configuredAudienceModelPolicy: String? = builder.configuredAudienceModelPolicy
    public val policyHash: String? = builder.policyHash

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutConfiguredAudienceModelPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutConfiguredAudienceModelPolicyResponse(")
        append("configuredAudienceModelPolicy=$configuredAudienceModelPolicy,")
        append("policyHash=$policyHash")
        append(")")
    }

    override fun hashCode(): Int {
        // If both fields are null the hash is 0. If only policyHash is set, the result is just
        // that string's hash, because 31 times 0 adds nothing.
        var result = configuredAudienceModelPolicy?.hashCode() ?: 0
        result = 31 * result + (policyHash?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutConfiguredAudienceModelPolicyResponse

        if (configuredAudienceModelPolicy != other.configuredAudienceModelPolicy) return false
        if (policyHash != other.policyHash) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PutConfiguredAudienceModelPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuredAudienceModelPolicy: String? = null
        public var policyHash: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutConfiguredAudienceModelPolicyResponse) : this() {
            this.configuredAudienceModelPolicy = x.configuredAudienceModelPolicy
            this.policyHash = x.policyHash
        }

        @PublishedApi
        internal fun build(): PutConfiguredAudienceModelPolicyResponse = PutConfiguredAudienceModelPolicyResponse(this)

        // Neither field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = apply {}
    }
}
