/*
 * Holds the thirteen optional fields of a fetched configured audience model as one immutable
 * value. These include ARNs, size and output settings, shared metrics, status, tags and
 * timestamps. Values enter through a Builder that a lambda fills, either fresh via the companion
 * invoke or seeded from an existing object via copy. build passes it to the private constructor,
 * which copies each property once. toString, hashCode, equals and the seeding Builder constructor
 * each list the fields in the same order, so a new field must be added to every one of them.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetConfiguredAudienceModelResponse private constructor(builder: Builder) {
    public val audienceModelArn: String? = builder.audienceModelArn
    public val audienceSizeConfig: AudienceSizeConfig? = builder.audienceSizeConfig
    public val childResourceTagOnCreatePolicy: TagOnCreatePolicy? = builder.childResourceTagOnCreatePolicy
    public val configuredAudienceModelArn: String? = builder.configuredAudienceModelArn
    public val createTime: Instant? = builder.createTime
    public val description: String? = builder.description
    public val minMatchingSeedSize: Int? = builder.minMatchingSeedSize
    public val name: String? = builder.name
    public val outputConfig: ConfiguredAudienceModelOutputConfig? = builder.outputConfig
    /**
     * The list and the tags map are taken by reference from the builder. The built object and the
     * builder therefore share those collection instances.
     */
    public val sharedAudienceMetrics: List<SharedAudienceMetrics>? = builder.sharedAudienceMetrics
    public val status: ConfiguredAudienceModelStatus? = builder.status
    /**
     * Map equality and hashing depend on entries, not insertion order. Two responses whose tags
     * hold the same pairs are equal even if they were filled differently.
     */
    public val tags: Map<String, String>? = builder.tags
    public val updateTime: Instant? = builder.updateTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetConfiguredAudienceModelResponse = Builder().apply(block).build()
    }

    /**
     * Fields appear in declaration order; a null field prints as "null", and a collection prints
     * through its own toString.
     */
    override fun toString(): String = buildString {
        append("GetConfiguredAudienceModelResponse(")
        append("audienceModelArn=$audienceModelArn,")
        append("audienceSizeConfig=$audienceSizeConfig,")
        append("childResourceTagOnCreatePolicy=$childResourceTagOnCreatePolicy,")
        append("configuredAudienceModelArn=$configuredAudienceModelArn,")
        append("createTime=$createTime,")
        append("description=$description,")
        append("minMatchingSeedSize=$minMatchingSeedSize,")
        append("name=$name,")
        append("outputConfig=$outputConfig,")
        append("sharedAudienceMetrics=$sharedAudienceMetrics,")
        append("status=$status,")
        append("tags=$tags,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Each step computes result = 31 * result + hash, with null as 0. Two fields set to hashes a
     * and b with everything else null do not give a + b; the earlier one is multiplied by 31 once
     * per later field. Swapping values between fields therefore usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = audienceModelArn?.hashCode() ?: 0
        result = 31 * result + (audienceSizeConfig?.hashCode() ?: 0)
        result = 31 * result + (childResourceTagOnCreatePolicy?.hashCode() ?: 0)
        result = 31 * result + (configuredAudienceModelArn?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (minMatchingSeedSize?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (outputConfig?.hashCode() ?: 0)
        result = 31 * result + (sharedAudienceMetrics?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns at the first mismatching field. The identity check short-circuits the common case of
     * comparing an object with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConfiguredAudienceModelResponse

        if (audienceModelArn != other.audienceModelArn) return false
        if (audienceSizeConfig != other.audienceSizeConfig) return false
        if (childResourceTagOnCreatePolicy != other.childResourceTagOnCreatePolicy) return false
        if (configuredAudienceModelArn != other.configuredAudienceModelArn) return false
        if (createTime != other.createTime) return false
        if (description != other.description) return false
        if (minMatchingSeedSize != other.minMatchingSeedSize) return false
        if (name != other.name) return false
        if (outputConfig != other.outputConfig) return false
        if (sharedAudienceMetrics != other.sharedAudienceMetrics) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * The block sees a Builder holding all thirteen current values, so it only needs to assign
     * what differs.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetConfiguredAudienceModelResponse = Builder(this).apply(block).build()

    /**
     * All builder properties default to null. Nothing is validated at build time, so any
     * combination of set and unset fields is accepted.
     */
    @SdkDsl
    public class Builder {
        public var audienceModelArn: String? = null
        public var audienceSizeConfig: AudienceSizeConfig? = null
        public var childResourceTagOnCreatePolicy: TagOnCreatePolicy? = null
        public var configuredAudienceModelArn: String? = null
        public var createTime: Instant? = null
        public var description: String? = null
        public var minMatchingSeedSize: Int? = null
        public var name: String? = null
        public var outputConfig: ConfiguredAudienceModelOutputConfig? = null
        public var sharedAudienceMetrics: List<SharedAudienceMetrics>? = null
        public var status: ConfiguredAudienceModelStatus? = null
        public var tags: Map<String, String>? = null
        public var updateTime: Instant? = null

        @PublishedApi
        internal constructor()

        // Feeds copy. Each field of x is assigned across here, so unchanged fields survive a copy.
        @PublishedApi
        internal constructor(x: GetConfiguredAudienceModelResponse) : this() {
            this.audienceModelArn = x.audienceModelArn
            this.audienceSizeConfig = x.audienceSizeConfig
            this.childResourceTagOnCreatePolicy = x.childResourceTagOnCreatePolicy
            this.configuredAudienceModelArn = x.configuredAudienceModelArn
            this.createTime = x.createTime
            this.description = x.description
            this.minMatchingSeedSize = x.minMatchingSeedSize
            this.name = x.name
            this.outputConfig = x.outputConfig
            this.sharedAudienceMetrics = x.sharedAudienceMetrics
            this.status = x.status
            this.tags = x.tags
            this.updateTime = x.updateTime
        }

        @PublishedApi
        internal fun build(): GetConfiguredAudienceModelResponse = GetConfiguredAudienceModelResponse(this)

        // Returns this builder without changing any field.
        internal fun correctErrors(): Builder = apply {}
    }
}
