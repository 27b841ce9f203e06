/*
 * Carries the two identifiers used to look up one trained model inference job as an immutable
 * value. It is created through the companion invoke or through copy; both fill a Builder and then
 * call build.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Neither field is checked, so a request with both left null still builds.
 */
public class GetTrainedModelInferenceJobRequest private constructor(builder: Builder) {
    public val membershipIdentifier: String? = builder.membershipIdentifier
    public val trainedModelInferenceJobArn: String? = builder.trainedModelInferenceJobArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetTrainedModelInferenceJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTrainedModelInferenceJobRequest(")
        append("membershipIdentifier=$membershipIdentifier,")
        append("trainedModelInferenceJobArn=$trainedModelInferenceJobArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = membershipIdentifier?.hashCode() ?: 0
        // Suppose membershipIdentifier is null and the ARN hashes to h. Then result is 31 times 0
        // plus h, which is just h.
        result = 31 * result + (trainedModelInferenceJobArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can compare equal.
        if (other == null || this::class != other::class) return false

        other as GetTrainedModelInferenceJobRequest

        if (membershipIdentifier != other.membershipIdentifier) return false
        if (trainedModelInferenceJobArn != other.trainedModelInferenceJobArn) return false

        return true
    }

    /**
     * Starts from this request's two values, so only the fields assigned in the block change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetTrainedModelInferenceJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var membershipIdentifier: String? = null
        public var trainedModelInferenceJobArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTrainedModelInferenceJobRequest) : this() {
            this.membershipIdentifier = x.membershipIdentifier
            this.trainedModelInferenceJobArn = x.trainedModelInferenceJobArn
        }

        @PublishedApi
        internal fun build(): GetTrainedModelInferenceJobRequest = GetTrainedModelInferenceJobRequest(this)

        // Returns the builder untouched, because nothing here is required.
        internal fun correctErrors(): Builder = apply {}
    }
}
