/*
 * Holds the fields returned for one trained model as an immutable value that is filled through the
 * nested Builder. The companion invoke starts from an empty Builder, and copy starts from one
 * seeded with an existing instance. In both cases the caller's block runs and then build reads
 * every field once. equals, hashCode and toString all cover the same thirteen fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Every property is nullable and taken as-is, so construction cannot fail.
 */
public class GetTrainedModelResponse private constructor(builder: Builder) {
    public val collaborationIdentifier: String? = builder.collaborationIdentifier
    public val configuredModelAlgorithmAssociationArn: String? = builder.configuredModelAlgorithmAssociationArn
    public val createTime: Instant? = builder.createTime
    public val description: String? = builder.description
    /**
     * The list reference is kept as given to the builder, so later changes to a mutable list show
     * through this property; tags below works the same way.
     */
    public val incrementalTrainingDataChannels: List<IncrementalTrainingDataChannelOutput>? = builder.incrementalTrainingDataChannels
    public val membershipIdentifier: String? = builder.membershipIdentifier
    public val name: String? = builder.name
    public val resourceConfig: ResourceConfig? = builder.resourceConfig
    public val status: TrainedModelStatus? = builder.status
    public val tags: Map<String, String>? = builder.tags
    public val trainedModelArn: String? = builder.trainedModelArn
    public val updateTime: Instant? = builder.updateTime
    public val versionIdentifier: String? = builder.versionIdentifier

    public companion object {
        /**
         * Creates an empty Builder, runs the block and builds; unassigned fields stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetTrainedModelResponse = Builder().apply(block).build()
    }

    /**
     * Lists all thirteen fields as name=value pairs separated by commas, and a null is written as
     * null.
     */
    override fun toString(): String = buildString {
        append("GetTrainedModelResponse(")
        append("collaborationIdentifier=$collaborationIdentifier,")
        append("configuredModelAlgorithmAssociationArn=$configuredModelAlgorithmAssociationArn,")
        append("createTime=$createTime,")
        append("description=$description,")
        append("incrementalTrainingDataChannels=$incrementalTrainingDataChannels,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("name=$name,")
        append("resourceConfig=$resourceConfig,")
        append("status=$status,")
        append("tags=$tags,")
        append("trainedModelArn=$trainedModelArn,")
        append("updateTime=$updateTime,")
        append("versionIdentifier=$versionIdentifier")
        append(")")
    }

    /**
     * Each field is folded in with multiplier 31, and a null adds 0. Because of this, the first
     * field's hash ends up multiplied by 31 twelve times, while versionIdentifier, the last field,
     * is added unchanged. Int overflow wraps.
     */
    override fun hashCode(): Int {
        var result = collaborationIdentifier?.hashCode() ?: 0
        result = 31 * result + (configuredModelAlgorithmAssociationArn?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (incrementalTrainingDataChannels?.hashCode() ?: 0)
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (resourceConfig?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (trainedModelArn?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (versionIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as GetTrainedModelResponse

        if (collaborationIdentifier != other.collaborationIdentifier) return false
        if (configuredModelAlgorithmAssociationArn != other.configuredModelAlgorithmAssociationArn) return false
        if (createTime != other.createTime) return false
        if (description != other.description) return false
        // The list is compared by contents, which calls equals on each element pair in order, so
        // reordered channels make two responses unequal.
        if (incrementalTrainingDataChannels != other.incrementalTrainingDataChannels) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (name != other.name) return false
        if (resourceConfig != other.resourceConfig) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (trainedModelArn != other.trainedModelArn) return false
        if (updateTime != other.updateTime) return false
        if (versionIdentifier != other.versionIdentifier) return false

        return true
    }

    /**
     * An empty block gives an instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetTrainedModelResponse = Builder(this).apply(block).build()

    /**
     * Mutable staging area with all fields starting null; each build call takes a fresh snapshot.
     */
    @SdkDsl
    public class Builder {
        public var collaborationIdentifier: String? = null
        public var configuredModelAlgorithmAssociationArn: String? = null
        public var createTime: Instant? = null
        public var description: String? = null
        public var incrementalTrainingDataChannels: List<IncrementalTrainingDataChannelOutput>? = null
        public var membershipIdentifier: String? = null
        public var name: String? = null
        public var resourceConfig: ResourceConfig? = null
        public var status: TrainedModelStatus? = null
        public var tags: Map<String, String>? = null
        public var trainedModelArn: String? = null
        public var updateTime: Instant? = null
        public var versionIdentifier: String? = null

        // Marked PublishedApi because the public inline invoke and copy expand into caller code
        // and must reach this internal constructor.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTrainedModelResponse) : this() {
            this.collaborationIdentifier = x.collaborationIdentifier
            this.configuredModelAlgorithmAssociationArn = x.configuredModelAlgorithmAssociationArn
            this.createTime = x.createTime
            this.description = x.description
            this.incrementalTrainingDataChannels = x.incrementalTrainingDataChannels
            this.membershipIdentifier = x.membershipIdentifier
            this.name = x.name
            this.resourceConfig = x.resourceConfig
            this.status = x.status
            this.tags = x.tags
            this.trainedModelArn = x.trainedModelArn
            this.updateTime = x.updateTime
            this.versionIdentifier = x.versionIdentifier
        }

        @PublishedApi
        internal fun build(): GetTrainedModelResponse = GetTrainedModelResponse(this)

        // Returns the builder unchanged, since no field is required.
        internal fun correctErrors(): Builder = apply {}
    }
}
