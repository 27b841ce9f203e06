/*
 * Holds nine optional attributes of an audience generation job, including two Instant timestamps
 * and an AudienceGenerationJobStatus, as an immutable value. Every instance passes through
 * Builder.build. The companion invoke starts from a builder whose fields are all null, and copy
 * starts from a builder seeded with this instance's fields before the block runs. No field is
 * checked, so a summary with every field null is valid. toString, hashCode and equals each walk
 * the same nine fields in declaration order.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class AudienceGenerationJobSummary private constructor(builder: Builder) {
    public val audienceGenerationJobArn: String? = builder.audienceGenerationJobArn
    public val collaborationId: String? = builder.collaborationId
    public val configuredAudienceModelArn: String? = builder.configuredAudienceModelArn
    public val createTime: Instant? = builder.createTime
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val startedBy: String? = builder.startedBy
    /**
     * Compared through AudienceGenerationJobStatus equality; SdkUnknown is a data class, so two
     * SdkUnknown values with the same string are equal.
     */
    public val status: AudienceGenerationJobStatus? = builder.status
    public val updateTime: Instant? = builder.updateTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AudienceGenerationJobSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AudienceGenerationJobSummary(")
        append("audienceGenerationJobArn=$audienceGenerationJobArn,")
        append("collaborationId=$collaborationId,")
        append("configuredAudienceModelArn=$configuredAudienceModelArn,")
        append("createTime=$createTime,")
        append("description=$description,")
        append("name=$name,")
        append("startedBy=$startedBy,")
        append("status=$status,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Starts from audienceGenerationJobArn's hash, then for each later field multiplies by 31 and
     * adds that field's hash, or 0 for null. With only status set, to a value hashing to s, the
     * single field after it makes the result 31 * s, so a field's position affects the hash.
     */
    override fun hashCode(): Int {
        var result = audienceGenerationJobArn?.hashCode() ?: 0
        result = 31 * result + (collaborationId?.hashCode() ?: 0)
        result = 31 * result + (configuredAudienceModelArn?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (startedBy?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false for null or for any other runtime class before casting, so the cast below
     * cannot fail.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AudienceGenerationJobSummary

        if (audienceGenerationJobArn != other.audienceGenerationJobArn) return false
        if (collaborationId != other.collaborationId) return false
        if (configuredAudienceModelArn != other.configuredAudienceModelArn) return false
        if (createTime != other.createTime) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (startedBy != other.startedBy) return false
        if (status != other.status) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AudienceGenerationJobSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var audienceGenerationJobArn: String? = null
        public var collaborationId: String? = null
        public var configuredAudienceModelArn: String? = null
        public var createTime: Instant? = null
        public var description: String? = null
        public var name: String? = null
        public var startedBy: String? = null
        public var status: AudienceGenerationJobStatus? = null
        public var updateTime: Instant? = null

        @PublishedApi
        internal constructor()

        // Seeds every field from an existing instance; copy depends on this so that fields its
        // block leaves alone keep their values.
        @PublishedApi
        internal constructor(x: AudienceGenerationJobSummary) : this() {
            this.audienceGenerationJobArn = x.audienceGenerationJobArn
            this.collaborationId = x.collaborationId
            this.configuredAudienceModelArn = x.configuredAudienceModelArn
            this.createTime = x.createTime
            this.description = x.description
            this.name = x.name
            this.startedBy = x.startedBy
            this.status = x.status
            this.updateTime = x.updateTime
        }

        @PublishedApi
        internal fun build(): AudienceGenerationJobSummary = AudienceGenerationJobSummary(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
