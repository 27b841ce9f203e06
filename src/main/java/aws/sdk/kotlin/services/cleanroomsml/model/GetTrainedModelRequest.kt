/*
 * Carries the identifiers used to fetch one trained model, plus an optional version, as an
 * immutable value. It is created by filling a Builder through the companion invoke or through copy
 * and then calling build.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * None of the three fields is checked at construction, so any mix of nulls builds.
 */
public class GetTrainedModelRequest private constructor(builder: Builder) {
    public val membershipIdentifier: String? = builder.membershipIdentifier
    public val trainedModelArn: String? = builder.trainedModelArn
    public val versionIdentifier: String? = builder.versionIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetTrainedModelRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTrainedModelRequest(")
        append("membershipIdentifier=$membershipIdentifier,")
        append("trainedModelArn=$trainedModelArn,")
        append("versionIdentifier=$versionIdentifier")
        append(")")
    }

    /**
     * Suppose only versionIdentifier is set and it hashes to h. Both earlier fields add 0, so the
     * result is h; all nulls give 0.
     */
    override fun hashCode(): Int {
        var result = membershipIdentifier?.hashCode() ?: 0
        result = 31 * result + (trainedModelArn?.hashCode() ?: 0)
        result = 31 * result + (versionIdentifier?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared one by one, and the first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTrainedModelRequest

        if (membershipIdentifier != other.membershipIdentifier) return false
        if (trainedModelArn != other.trainedModelArn) return false
        if (versionIdentifier != other.versionIdentifier) return false

        return true
    }

    /**
     * Keeps this request's values and changes only what the block assigns, for example a different
     * versionIdentifier.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetTrainedModelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var membershipIdentifier: String? = null
        public var trainedModelArn: String? = null
        public var versionIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTrainedModelRequest) : this() {
            this.membershipIdentifier = x.membershipIdentifier
            this.trainedModelArn = x.trainedModelArn
            this.versionIdentifier = x.versionIdentifier
        }

        @PublishedApi
        internal fun build(): GetTrainedModelRequest = GetTrainedModelRequest(this)

        // Returns the builder unchanged, because no field here is required.
        internal fun correctErrors(): Builder = apply {}
    }
}
