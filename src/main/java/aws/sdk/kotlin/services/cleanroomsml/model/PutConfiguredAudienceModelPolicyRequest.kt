/*
 * Carries the four optional inputs for putting a policy on a configured audience model: the model
 * ARN, the policy text, a PolicyExistenceCondition and a previous policy hash. Instances are built
 * only through the nested Builder, either with invoke for a fresh builder or with copy to start
 * from this instance's values. build passes the builder to the private constructor, which takes a
 * snapshot of each field. No field is checked here, so a request with all four fields null builds
 * without error.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutConfiguredAudienceModelPolicyRequest private constructor(builder: Builder) {
    public val configuredAudienceModelArn: String? = builder.configuredAudienceModelArn
    public val configuredAudienceModelPolicy: String? = builder.configuredAudienceModelPolicy
    public val policyExistenceCondition: PolicyExistenceCondition? = builder.policyExistenceCondition
    public val previousPolicyHash: String? = builder.previousPolicyHash

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutConfiguredAudienceModelPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutConfiguredAudienceModelPolicyRequest(")
        append("configuredAudienceModelArn=$configuredAudienceModelArn,")
        append("configuredAudienceModelPolicy=$configuredAudienceModelPolicy,")
        append("policyExistenceCondition=$policyExistenceCondition,")
        append("previousPolicyHash=$previousPolicyHash")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step computes 31 * result + fieldHash. With four fields, the first field's hash
        // ends up weighted by 31 cubed (29791), the second by 961, the third by 31 and the last by
        // 1. A null field contributes 0 at its step.
        var result = configuredAudienceModelArn?.hashCode() ?: 0
        result = 31 * result + (configuredAudienceModelPolicy?.hashCode() ?: 0)
        result = 31 * result + (policyExistenceCondition?.hashCode() ?: 0)
        result = 31 * result + (previousPolicyHash?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check runs before the cast below, so the cast cannot fail. Using == on the
        // fields then compares nested PolicyExistenceCondition values with that type's own equals.
        if (other == null || this::class != other::class) return false

        other as PutConfiguredAudienceModelPolicyRequest

        if (configuredAudienceModelArn != other.configuredAudienceModelArn) return false
        if (configuredAudienceModelPolicy != other.configuredAudienceModelPolicy) return false
        if (policyExistenceCondition != other.policyExistenceCondition) return false
        if (previousPolicyHash != other.previousPolicyHash) return false

        return true
    }

    /**
     * copy { previousPolicyHash = h } keeps the other three fields and replaces only the hash.
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PutConfiguredAudienceModelPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuredAudienceModelArn: String? = null
        public var configuredAudienceModelPolicy: String? = null
        public var policyExistenceCondition: PolicyExistenceCondition? = null
        public var previousPolicyHash: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutConfiguredAudienceModelPolicyRequest) : this() {
            this.configuredAudienceModelArn = x.configuredAudienceModelArn
            this.configuredAudienceModelPolicy = x.configuredAudienceModelPolicy
            this.policyExistenceCondition = x.policyExistenceCondition
            this.previousPolicyHash = x.previousPolicyHash
        }

        @PublishedApi
        internal fun build(): PutConfiguredAudienceModelPolicyRequest = PutConfiguredAudienceModelPolicyRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
