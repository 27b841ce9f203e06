/*
 * Wraps the single ARN used to fetch one training dataset as an immutable value, built through a
 * Builder via the companion invoke or copy.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The ARN is not checked, so a request with it null still builds.
 */
public class GetTrainingDatasetRequest private constructor(builder: Builder) {
    public val trainingDatasetArn: String? = builder.trainingDatasetArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetTrainingDatasetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTrainingDatasetRequest(")
        append("trainingDatasetArn=$trainingDatasetArn")
        append(")")
    }

    /**
     * The result is simply the ARN's hash, or 0 when the ARN is null.
     */
    override fun hashCode(): Int {
        var result = trainingDatasetArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTrainingDatasetRequest

        // Two requests are equal exactly when their ARNs are equal, both nulls included.
        if (trainingDatasetArn != other.trainingDatasetArn) return false

        return true
    }

    /**
     * With no block the copy equals the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetTrainingDatasetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var trainingDatasetArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTrainingDatasetRequest) : this() {
            this.trainingDatasetArn = x.trainingDatasetArn
        }

        @PublishedApi
        internal fun build(): GetTrainingDatasetRequest = GetTrainingDatasetRequest(this)

        // Returns the builder unchanged, since the ARN is optional here.
        internal fun correctErrors(): Builder = apply {}
    }
}
