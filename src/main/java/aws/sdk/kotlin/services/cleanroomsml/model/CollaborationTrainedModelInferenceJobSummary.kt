/*
 * Holds seventeen optional attributes of an inference job summary as an immutable value, including
 * three status values of different types, two Instant timestamps and an
 * InferenceOutputConfiguration. Instances are made only through Builder.build. The companion
 * invoke reaches it from an all-null builder, and copy reaches it from a builder seeded with this
 * instance's fields. No field is required and correctErrors changes nothing, so a summary with any
 * subset of fields set builds. toString, hashCode and equals each walk the seventeen fields in
 * declaration order, so adding a field means updating all of them plus the builder.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CollaborationTrainedModelInferenceJobSummary private constructor(builder: Builder) {
    public val collaborationIdentifier: String? = builder.collaborationIdentifier
    public val configuredModelAlgorithmAssociationArn: String? = builder.configuredModelAlgorithmAssociationArn
    public val createTime: Instant? = builder.createTime
    public val creatorAccountId: String? = builder.creatorAccountId
    public val description: String? = builder.description
    /**
     * logsStatus and logsStatusDetails are stored separately and nothing links them, so either can
     * be null while the other is set.
     */
    public val logsStatus: LogsStatus? = builder.logsStatus
    public val logsStatusDetails: String? = builder.logsStatusDetails
    public val membershipIdentifier: String? = builder.membershipIdentifier
    public val metricsStatus: MetricsStatus? = builder.metricsStatus
    public val metricsStatusDetails: String? = builder.metricsStatusDetails
    public val name: String? = builder.name
    /**
     * outputConfiguration takes part in equals and hashCode through InferenceOutputConfiguration's
     * own equals and hashCode.
     */
    public val outputConfiguration: InferenceOutputConfiguration? = builder.outputConfiguration
    public val status: TrainedModelInferenceJobStatus? = builder.status
    public val trainedModelArn: String? = builder.trainedModelArn
    public val trainedModelInferenceJobArn: String? = builder.trainedModelInferenceJobArn
    public val trainedModelVersionIdentifier: String? = builder.trainedModelVersionIdentifier
    public val updateTime: Instant? = builder.updateTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CollaborationTrainedModelInferenceJobSummary = Builder().apply(block).build()
    }

    /**
     * Produces one line listing all seventeen fields in declaration order, with a comma after each
     * field but the last. A null field prints as null, so the text shows which fields were never
     * set.
     */
    override fun toString(): String = buildString {
        append("CollaborationTrainedModelInferenceJobSummary(")
        append("collaborationIdentifier=$collaborationIdentifier,")
        append("configuredModelAlgorithmAssociationArn=$configuredModelAlgorithmAssociationArn,")
        append("createTime=$createTime,")
        append("creatorAccountId=$creatorAccountId,")
        append("description=$description,")
        append("logsStatus=$logsStatus,")
        append("logsStatusDetails=$logsStatusDetails,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("metricsStatus=$metricsStatus,")
        append("metricsStatusDetails=$metricsStatusDetails,")
        append("name=$name,")
        append("outputConfiguration=$outputConfiguration,")
        append("status=$status,")
        append("trainedModelArn=$trainedModelArn,")
        append("trainedModelInferenceJobArn=$trainedModelInferenceJobArn,")
        append("trainedModelVersionIdentifier=$trainedModelVersionIdentifier,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Folds the seventeen hashes with result = 31 * result + hash, counting null as 0. With only
     * updateTime set, hashing to u, the result is u. With only trainedModelVersionIdentifier set,
     * to v, it is 31 * v, because updateTime still adds a multiply. Larger products wrap within
     * Int without error.
     */
    override fun hashCode(): Int {
        var result = collaborationIdentifier?.hashCode() ?: 0
        result = 31 * result + (configuredModelAlgorithmAssociationArn?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (creatorAccountId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (logsStatus?.hashCode() ?: 0)
        result = 31 * result + (logsStatusDetails?.hashCode() ?: 0)
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        result = 31 * result + (metricsStatus?.hashCode() ?: 0)
        result = 31 * result + (metricsStatusDetails?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (outputConfiguration?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (trainedModelArn?.hashCode() ?: 0)
        result = 31 * result + (trainedModelInferenceJobArn?.hashCode() ?: 0)
        result = 31 * result + (trainedModelVersionIdentifier?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns true at once for the same reference and false for null or another runtime class. It
     * then compares each field with == and stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CollaborationTrainedModelInferenceJobSummary

        if (collaborationIdentifier != other.collaborationIdentifier) return false
        if (configuredModelAlgorithmAssociationArn != other.configuredModelAlgorithmAssociationArn) return false
        if (createTime != other.createTime) return false
        if (creatorAccountId != other.creatorAccountId) return false
        if (description != other.description) return false
        if (logsStatus != other.logsStatus) return false
        if (logsStatusDetails != other.logsStatusDetails) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (metricsStatus != other.metricsStatus) return false
        if (metricsStatusDetails != other.metricsStatusDetails) return false
        if (name != other.name) return false
        if (outputConfiguration != other.outputConfiguration) return false
        if (status != other.status) return false
        if (trainedModelArn != other.trainedModelArn) return false
        if (trainedModelInferenceJobArn != other.trainedModelInferenceJobArn) return false
        if (trainedModelVersionIdentifier != other.trainedModelVersionIdentifier) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * With no block, this yields a new instance equal to this one. The block sees a builder that
     * already holds this instance's values and may overwrite any of them, including setting them
     * to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CollaborationTrainedModelInferenceJobSummary = Builder(this).apply(block).build()

    /**
     * Mutable staging area with seventeen nullable fields that start null; build passes the
     * builder itself to the private constructor, which reads each field once.
     */
    @SdkDsl
    public class Builder {
        public var collaborationIdentifier: String? = null
        public var configuredModelAlgorithmAssociationArn: String? = null
        public var createTime: Instant? = null
        public var creatorAccountId: String? = null
        public var description: String? = null
        public var logsStatus: LogsStatus? = null
        public var logsStatusDetails: String? = null
        public var membershipIdentifier: String? = null
        public var metricsStatus: MetricsStatus? = null
        public var metricsStatusDetails: String? = null
        public var name: String? = null
        public var outputConfiguration: InferenceOutputConfiguration? = null
        public var status: TrainedModelInferenceJobStatus? = null
        public var trainedModelArn: String? = null
        public var trainedModelInferenceJobArn: String? = null
        public var trainedModelVersionIdentifier: String? = null
        public var updateTime: Instant? = null

        @PublishedApi
        internal constructor()

        // Copies every field from x; a field left out here would be silently reset to null by
        // copy.
        @PublishedApi
        internal constructor(x: CollaborationTrainedModelInferenceJobSummary) : this() {
            this.collaborationIdentifier = x.collaborationIdentifier
            this.configuredModelAlgorithmAssociationArn = x.configuredModelAlgorithmAssociationArn
            this.createTime = x.createTime
            this.creatorAccountId = x.creatorAccountId
            this.description = x.description
            this.logsStatus = x.logsStatus
            this.logsStatusDetails = x.logsStatusDetails
            this.membershipIdentifier = x.membershipIdentifier
            this.metricsStatus = x.metricsStatus
            this.metricsStatusDetails = x.metricsStatusDetails
            this.name = x.name
            this.outputConfiguration = x.outputConfiguration
            this.status = x.status
            this.trainedModelArn = x.trainedModelArn
            this.trainedModelInferenceJobArn = x.trainedModelInferenceJobArn
            this.trainedModelVersionIdentifier = x.trainedModelVersionIdentifier
            this.updateTime = x.updateTime
        }

        // Called by the inline invoke and copy; @PublishedApi lets those public inline bodies use
        // this internal function.
        @PublishedApi
        internal fun build(): CollaborationTrainedModelInferenceJobSummary = CollaborationTrainedModelInferenceJobSummary(this)

        // Returns the builder unchanged, since no field is required.
        internal fun correctErrors(): Builder = apply {}
    }
}
