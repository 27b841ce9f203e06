/*
 * Holds the fields returned for one trained model inference job as an immutable value built
 * through the nested Builder. The companion invoke builds from an empty Builder, and copy builds
 * from one seeded with an existing instance. In both cases the caller's block runs before build
 * reads the fields. equals, hashCode and toString all cover the same ten fields in declaration
 * order, so a field added to one of them must be added to all four places, Builder included.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * All ten properties are nullable and copied from the builder without checks, so build cannot
 * fail.
 */
public class GetTrainedModelInferenceJobResponse private constructor(builder: Builder) {
    public val configuredModelAlgorithmAssociationArn: String? = builder.configuredModelAlgorithmAssociationArn
    public val createTime: Instant? = builder.createTime
    public val description: String? = builder.description
    public val membershipIdentifier: String? = builder.membershipIdentifier
    public val name: String? = builder.name
    public val status: TrainedModelInferenceJobStatus? = builder.status
    public val trainedModelArn: String? = builder.trainedModelArn
    public val trainedModelInferenceJobArn: String? = builder.trainedModelInferenceJobArn
    public val trainedModelVersionIdentifier: String? = builder.trainedModelVersionIdentifier
    public val updateTime: Instant? = builder.updateTime

    public companion object {
        /**
         * Creates an empty Builder, applies the block and builds; fields the block leaves alone
         * stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetTrainedModelInferenceJobResponse = Builder().apply(block).build()
    }

    /**
     * Produces one line of name=value pairs in declaration order, and a null field is printed as
     * null.
     */
    override fun toString(): String = buildString {
        append("GetTrainedModelInferenceJobResponse(")
        append("configuredModelAlgorithmAssociationArn=$configuredModelAlgorithmAssociationArn,")
        append("createTime=$createTime,")
        append("description=$description,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("name=$name,")
        append("status=$status,")
        append("trainedModelArn=$trainedModelArn,")
        append("trainedModelInferenceJobArn=$trainedModelInferenceJobArn,")
        append("trainedModelVersionIdentifier=$trainedModelVersionIdentifier,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Each field is folded in with multiplier 31, and a null adds 0. For example, status is sixth
     * of ten fields, so if only status is set and it hashes to h, the result is h times 31 to the
     * fourth power, that is h times 923521, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = configuredModelAlgorithmAssociationArn?.hashCode() ?: 0
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (trainedModelArn?.hashCode() ?: 0)
        result = 31 * result + (trainedModelInferenceJobArn?.hashCode() ?: 0)
        result = 31 * result + (trainedModelVersionIdentifier?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so any other type returns false.
        if (other == null || this::class != other::class) return false

        other as GetTrainedModelInferenceJobResponse

        if (configuredModelAlgorithmAssociationArn != other.configuredModelAlgorithmAssociationArn) return false
        if (createTime != other.createTime) return false
        if (description != other.description) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (trainedModelArn != other.trainedModelArn) return false
        if (trainedModelInferenceJobArn != other.trainedModelInferenceJobArn) return false
        if (trainedModelVersionIdentifier != other.trainedModelVersionIdentifier) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, so an empty block yields an equal copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetTrainedModelInferenceJobResponse = Builder(this).apply(block).build()

    /**
     * All fields start null and can be set in any order before build.
     */
    @SdkDsl
    public class Builder {
        public var configuredModelAlgorithmAssociationArn: String? = null
        public var createTime: Instant? = null
        public var description: String? = null
        public var membershipIdentifier: String? = null
        public var name: String? = null
        public var status: TrainedModelInferenceJobStatus? = null
        public var trainedModelArn: String? = null
        public var trainedModelInferenceJobArn: String? = null
        public var trainedModelVersionIdentifier: String? = null
        public var updateTime: Instant? = null

        // Marked PublishedApi because the public inline invoke and copy call it from code expanded
        // outside this module.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTrainedModelInferenceJobResponse) : this() {
            this.configuredModelAlgorithmAssociationArn = x.configuredModelAlgorithmAssociationArn
            this.createTime = x.createTime
            this.description = x.description
            this.membershipIdentifier = x.membershipIdentifier
            this.name = x.name
            this.status = x.status
            this.trainedModelArn = x.trainedModelArn
            this.trainedModelInferenceJobArn = x.trainedModelInferenceJobArn
            this.trainedModelVersionIdentifier = x.trainedModelVersionIdentifier
            this.updateTime = x.updateTime
        }

        @PublishedApi
        internal fun build(): GetTrainedModelInferenceJobResponse = GetTrainedModelInferenceJobResponse(this)

        // Returns the builder unchanged, since no field here is required.
        internal fun correctErrors(): Builder = apply {}
    }
}
