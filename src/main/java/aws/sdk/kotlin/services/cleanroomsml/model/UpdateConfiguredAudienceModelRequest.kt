/*
 * An immutable request value of seven nullable fields, among them an Int minimum seed size, an
 * AudienceSizeConfig, an output config and a list of SharedAudienceMetrics. A caller fills a
 * Builder inside the companion invoke block, or inside copy, where the Builder starts with this
 * request's values. build then passes the Builder to the private constructor, which reads each
 * field once. equals, hashCode and toString cover all seven fields in the same order and add no
 * extra rules, so unset fields stay null and no defaults are filled in here.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateConfiguredAudienceModelRequest private constructor(builder: Builder) {
    public val audienceModelArn: String? = builder.audienceModelArn
    public val audienceSizeConfig: AudienceSizeConfig? = builder.audienceSizeConfig
    public val configuredAudienceModelArn: String? = builder.configuredAudienceModelArn
    public val description: String? = builder.description
    /**
     * Null means unset, and no range check is made on the number here, so zero or negative values
     * pass through build unchanged.
     */
    public val minMatchingSeedSize: Int? = builder.minMatchingSeedSize
    public val outputConfig: ConfiguredAudienceModelOutputConfig? = builder.outputConfig
    public val sharedAudienceMetrics: List<SharedAudienceMetrics>? = builder.sharedAudienceMetrics

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateConfiguredAudienceModelRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateConfiguredAudienceModelRequest(")
        append("audienceModelArn=$audienceModelArn,")
        append("audienceSizeConfig=$audienceSizeConfig,")
        append("configuredAudienceModelArn=$configuredAudienceModelArn,")
        append("description=$description,")
        append("minMatchingSeedSize=$minMatchingSeedSize,")
        append("outputConfig=$outputConfig,")
        append("sharedAudienceMetrics=$sharedAudienceMetrics")
        append(")")
    }

    /**
     * Each step folds in one field as 31 times the running value plus its hash, with null as 0.
     * With only minMatchingSeedSize = 5, the steps give 0, 0, 0, 0, 5, 155 and 4805.
     */
    override fun hashCode(): Int {
        var result = audienceModelArn?.hashCode() ?: 0
        result = 31 * result + (audienceSizeConfig?.hashCode() ?: 0)
        result = 31 * result + (configuredAudienceModelArn?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (minMatchingSeedSize?.hashCode() ?: 0)
        result = 31 * result + (outputConfig?.hashCode() ?: 0)
        result = 31 * result + (sharedAudienceMetrics?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateConfiguredAudienceModelRequest

        if (audienceModelArn != other.audienceModelArn) return false
        // Nested values such as audienceSizeConfig and outputConfig use their own equals, so this
        // comparison goes only as deep as theirs does.
        if (audienceSizeConfig != other.audienceSizeConfig) return false
        if (configuredAudienceModelArn != other.configuredAudienceModelArn) return false
        if (description != other.description) return false
        if (minMatchingSeedSize != other.minMatchingSeedSize) return false
        if (outputConfig != other.outputConfig) return false
        if (sharedAudienceMetrics != other.sharedAudienceMetrics) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateConfiguredAudienceModelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var audienceModelArn: String? = null
        public var audienceSizeConfig: AudienceSizeConfig? = null
        public var configuredAudienceModelArn: String? = null
        public var description: String? = null
        public var minMatchingSeedSize: Int? = null
        public var outputConfig: ConfiguredAudienceModelOutputConfig? = null
        public var sharedAudienceMetrics: List<SharedAudienceMetrics>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateConfiguredAudienceModelRequest) : this() {
            this.audienceModelArn = x.audienceModelArn
            this.audienceSizeConfig = x.audienceSizeConfig
            this.configuredAudienceModelArn = x.configuredAudienceModelArn
            this.description = x.description
            this.minMatchingSeedSize = x.minMatchingSeedSize
            this.outputConfig = x.outputConfig
            // The list reference is shared with the source request rather than duplicated.
            this.sharedAudienceMetrics = x.sharedAudienceMetrics
        }

        @PublishedApi
        internal fun build(): UpdateConfiguredAudienceModelRequest = UpdateConfiguredAudienceModelRequest(this)

        // Nothing is corrected: the Builder returns itself with any null fields left null.
        internal fun correctErrors(): Builder = apply {}
    }
}
