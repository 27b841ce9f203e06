package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Immutable response model. Each non-nullable property is checked once, here at construction, and
 * a missing value makes requireNotNull throw IllegalArgumentException with the field name.
 * Nullable properties are stored exactly as the builder held them.
 */
public class GetAudienceGenerationJobResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the audience generation job.
     */
    public val audienceGenerationJobArn: kotlin.String = requireNotNull(builder.audienceGenerationJobArn) { "A non-null value must be provided for audienceGenerationJobArn" }
    /**
     * The identifier of the collaboration that contains the audience generation job.
     */
    public val collaborationId: kotlin.String? = builder.collaborationId
    /**
     * The Amazon Resource Name (ARN) of the configured audience model that was used for this audience generation job.
     */
    public val configuredAudienceModelArn: kotlin.String = requireNotNull(builder.configuredAudienceModelArn) { "A non-null value must be provided for configuredAudienceModelArn" }
    /**
     * The time at which the audience generation job was created.
     */
    public val createTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createTime) { "A non-null value must be provided for createTime" }
    /**
     * The description of the audience generation job.
     */
    public val description: kotlin.String? = builder.description
    /**
     * Whether the seed audience was included in the audience generation job's output.
     */
    public val includeSeedInOutput: kotlin.Boolean? = builder.includeSeedInOutput
    /**
     * The metrics for the generated audience.
     */
    public val metrics: aws.sdk.kotlin.services.cleanroomsml.model.AudienceQualityMetrics? = builder.metrics
    /**
     * The name of the audience generation job.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The identifier for a protected query instance.
     */
    public val protectedQueryIdentifier: kotlin.String? = builder.protectedQueryIdentifier
    /**
     * The seed audience for the audience generation job.
     */
    public val seedAudience: aws.sdk.kotlin.services.cleanroomsml.model.AudienceGenerationJobDataSource? = builder.seedAudience
    /**
     * The account that started the audience generation job.
     */
    public val startedBy: kotlin.String? = builder.startedBy
    /**
     * The status of the audience generation job.
     */
    public val status: aws.sdk.kotlin.services.cleanroomsml.model.AudienceGenerationJobStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    /**
     * Details about the audience generation job's status.
     */
    public val statusDetails: aws.sdk.kotlin.services.cleanroomsml.model.StatusDetails? = builder.statusDetails
    /**
     * The optional metadata that you apply to the resource to help you categorize and manage them.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    /**
     * The time at which the audience generation job was last updated.
     */
    public val updateTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    public companion object {
        /**
         * DSL entry point that builds the response from a fresh builder. It throws if any required
         * field is left unset by the block.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobResponse = aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobResponse.Builder().apply(block).build()
    }

    /**
     * Prints every field, nulls included, with a comma after each entry except the last.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetAudienceGenerationJobResponse(")
        append("audienceGenerationJobArn=$audienceGenerationJobArn,")
        append("collaborationId=$collaborationId,")
        append("configuredAudienceModelArn=$configuredAudienceModelArn,")
        append("createTime=$createTime,")
        append("description=$description,")
        append("includeSeedInOutput=$includeSeedInOutput,")
        append("metrics=$metrics,")
        append("name=$name,")
        append("protectedQueryIdentifier=$protectedQueryIdentifier,")
        append("seedAudience=$seedAudience,")
        append("startedBy=$startedBy,")
        append("status=$status,")
        append("statusDetails=$statusDetails,")
        append("tags=$tags,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Combines the fields in declaration order with multiplier 31 and uses 0 for a null field. Int
     * overflow wraps, which is harmless for hashing. It covers the same fields as equals, so the
     * two must change together.
     */
    override fun hashCode(): kotlin.Int {
        var result = audienceGenerationJobArn.hashCode()
        result = 31 * result + (collaborationId?.hashCode() ?: 0)
        result = 31 * result + (configuredAudienceModelArn.hashCode())
        result = 31 * result + (createTime.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (includeSeedInOutput?.hashCode() ?: 0)
        result = 31 * result + (metrics?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (protectedQueryIdentifier?.hashCode() ?: 0)
        result = 31 * result + (seedAudience?.hashCode() ?: 0)
        result = 31 * result + (startedBy?.hashCode() ?: 0)
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusDetails?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    /**
     * Compares exact runtime classes and then every field, with nulls comparing equal only to
     * nulls. Returning at the first mismatch keeps this order-independent in its result.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAudienceGenerationJobResponse

        if (audienceGenerationJobArn != other.audienceGenerationJobArn) return false
        if (collaborationId != other.collaborationId) return false
        if (configuredAudienceModelArn != other.configuredAudienceModelArn) return false
        if (createTime != other.createTime) return false
        if (description != other.description) return false
        if (includeSeedInOutput != other.includeSeedInOutput) return false
        if (metrics != other.metrics) return false
        if (name != other.name) return false
        if (protectedQueryIdentifier != other.protectedQueryIdentifier) return false
        if (seedAudience != other.seedAudience) return false
        if (startedBy != other.startedBy) return false
        if (status != other.status) return false
        if (statusDetails != other.statusDetails) return false
        if (tags != other.tags) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * Starts a builder from every current field value, so the block only needs to override what
     * changes. An empty block gives an equal instance, and the result is validated again by
     * build().
     */
    public inline fun copy(block: aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the audience generation job.
         */
        public var audienceGenerationJobArn: kotlin.String? = null
        /**
         * The identifier of the collaboration that contains the audience generation job.
         */
        public var collaborationId: kotlin.String? = null
        /**
         * The Amazon Resource Name (ARN) of the configured audience model that was used for this audience generation job.
         */
        public var configuredAudienceModelArn: kotlin.String? = null
        /**
         * The time at which the audience generation job was created.
         */
        public var createTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The description of the audience generation job.
         */
        public var description: kotlin.String? = null
        /**
         * Whether the seed audience was included in the audience generation job's output.
         */
        public var includeSeedInOutput: kotlin.Boolean? = null
        /**
         * The metrics for the generated audience.
         */
        public var metrics: aws.sdk.kotlin.services.cleanroomsml.model.AudienceQualityMetrics? = null
        /**
         * The name of the audience generation job.
         */
        public var name: kotlin.String? = null
        /**
         * The identifier for a protected query instance.
         */
        public var protectedQueryIdentifier: kotlin.String? = null
        /**
         * The seed audience for the audience generation job.
         */
        public var seedAudience: aws.sdk.kotlin.services.cleanroomsml.model.AudienceGenerationJobDataSource? = null
        /**
         * The account that started the audience generation job.
         */
        public var startedBy: kotlin.String? = null
        /**
         * The status of the audience generation job.
         */
        public var status: aws.sdk.kotlin.services.cleanroomsml.model.AudienceGenerationJobStatus? = null
        /**
         * Details about the audience generation job's status.
         */
        public var statusDetails: aws.sdk.kotlin.services.cleanroomsml.model.StatusDetails? = null
        /**
         * The optional metadata that you apply to the resource to help you categorize and manage them.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null
        /**
         * The time at which the audience generation job was last updated.
         */
        public var updateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        // Marked @PublishedApi because the public inline invoke and copy functions call it and are
        // inlined into callers.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobResponse) : this() {
            this.audienceGenerationJobArn = x.audienceGenerationJobArn
            this.collaborationId = x.collaborationId
            this.configuredAudienceModelArn = x.configuredAudienceModelArn
            this.createTime = x.createTime
            this.description = x.description
            this.includeSeedInOutput = x.includeSeedInOutput
            this.metrics = x.metrics
            this.name = x.name
            this.protectedQueryIdentifier = x.protectedQueryIdentifier
            this.seedAudience = x.seedAudience
            this.startedBy = x.startedBy
            this.status = x.status
            this.statusDetails = x.statusDetails
            this.tags = x.tags
            this.updateTime = x.updateTime
        }

        // Delegates all validation to the response constructor, so a missing required field fails
        // here.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobResponse = GetAudienceGenerationJobResponse(this)

        // Builds a nested AudienceQualityMetrics from the block and replaces any value set
        // earlier. It does not merge with it.
        public fun metrics(block: aws.sdk.kotlin.services.cleanroomsml.model.AudienceQualityMetrics.Builder.() -> kotlin.Unit) {
            this.metrics = aws.sdk.kotlin.services.cleanroomsml.model.AudienceQualityMetrics.invoke(block)
        }

        // Builds a nested AudienceGenerationJobDataSource from the block and replaces any value
        // set earlier.
        public fun seedAudience(block: aws.sdk.kotlin.services.cleanroomsml.model.AudienceGenerationJobDataSource.Builder.() -> kotlin.Unit) {
            this.seedAudience = aws.sdk.kotlin.services.cleanroomsml.model.AudienceGenerationJobDataSource.invoke(block)
        }

        // Builds a nested StatusDetails from the block and replaces any value set earlier.
        public fun statusDetails(block: aws.sdk.kotlin.services.cleanroomsml.model.StatusDetails.Builder.() -> kotlin.Unit) {
            this.statusDetails = aws.sdk.kotlin.services.cleanroomsml.model.StatusDetails.invoke(block)
        }

        // Fills each required field that is still null with a placeholder so that build() passes
        // its non-null checks instead of throwing. The placeholders are an empty string for the
        // ARNs and name, epoch second zero for both timestamps, and an SdkUnknown status. Fields
        // that were already set, and all optional fields, are left untouched. It returns the same
        // builder so calls can be chained.
        internal fun correctErrors(): aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobResponse.Builder {
            if (audienceGenerationJobArn == null) audienceGenerationJobArn = ""
            if (configuredAudienceModelArn == null) configuredAudienceModelArn = ""
            if (createTime == null) createTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (name == null) name = ""
            if (status == null) status = aws.sdk.kotlin.services.cleanroomsml.model.AudienceGenerationJobStatus.SdkUnknown("no value provided")
            if (updateTime == null) updateTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            return this
        }
    }
}
