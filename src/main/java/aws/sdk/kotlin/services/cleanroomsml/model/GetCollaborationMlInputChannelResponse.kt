/*
 * Carries the fifteen optional fields of a fetched ML input channel as one immutable value. These
 * include identifiers, timestamps, record count, status, privacy budgets and synthetic data
 * settings. A Builder is filled by a lambda, either from scratch through the companion invoke or
 * seeded from an existing object through copy. build then passes it to the private constructor,
 * which snapshots every property. toString, hashCode, equals and the copying Builder constructor
 * each walk the fields in the same fixed order. Adding a field means updating the Builder
 * properties and all four of those together.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so Builder is the only way in. Each val is read from the builder
 * once, so later assignments to that builder do not reach an already built response.
 */
public class GetCollaborationMlInputChannelResponse private constructor(builder: Builder) {
    public val collaborationIdentifier: String? = builder.collaborationIdentifier
    /**
     * The builder's list reference is stored as is, so this property and the builder point at the
     * same list instance.
     */
    public val configuredModelAlgorithmAssociations: List<String>? = builder.configuredModelAlgorithmAssociations
    public val createTime: Instant? = builder.createTime
    public val creatorAccountId: String? = builder.creatorAccountId
    public val description: String? = builder.description
    public val membershipIdentifier: String? = builder.membershipIdentifier
    public val mlInputChannelArn: String? = builder.mlInputChannelArn
    public val name: String? = builder.name
    /**
     * Long rather than Int, so its hash folds both halves of the 64-bit value into the Int result.
     */
    public val numberOfRecords: Long? = builder.numberOfRecords
    public val privacyBudgets: PrivacyBudgets? = builder.privacyBudgets
    public val retentionInDays: Int? = builder.retentionInDays
    public val status: MlInputChannelStatus? = builder.status
    public val statusDetails: StatusDetails? = builder.statusDetails
    public val syntheticDataConfiguration: SyntheticDataConfiguration? = builder.syntheticDataConfiguration
    public val updateTime: Instant? = builder.updateTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetCollaborationMlInputChannelResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, with absent ones shown as null, for example
     * "GetCollaborationMlInputChannelResponse(collaborationIdentifier=null,...,updateTime=null)".
     * Only the last entry lacks a trailing comma.
     */
    override fun toString(): String = buildString {
        append("GetCollaborationMlInputChannelResponse(")
        append("collaborationIdentifier=$collaborationIdentifier,")
        append("configuredModelAlgorithmAssociations=$configuredModelAlgorithmAssociations,")
        append("createTime=$createTime,")
        append("creatorAccountId=$creatorAccountId,")
        append("description=$description,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("mlInputChannelArn=$mlInputChannelArn,")
        append("name=$name,")
        append("numberOfRecords=$numberOfRecords,")
        append("privacyBudgets=$privacyBudgets,")
        append("retentionInDays=$retentionInDays,")
        append("status=$status,")
        append("statusDetails=$statusDetails,")
        append("syntheticDataConfiguration=$syntheticDataConfiguration,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, counting null as 0. An
     * all-null response hashes to 0. Setting only updateTime yields exactly updateTime's own hash,
     * because every earlier step stays 0. Overflow wraps silently in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = collaborationIdentifier?.hashCode() ?: 0
        result = 31 * result + (configuredModelAlgorithmAssociations?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (creatorAccountId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        result = 31 * result + (mlInputChannelArn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (numberOfRecords?.hashCode() ?: 0)
        result = 31 * result + (privacyBudgets?.hashCode() ?: 0)
        result = 31 * result + (retentionInDays?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusDetails?.hashCode() ?: 0)
        result = 31 * result + (syntheticDataConfiguration?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only when other is exactly this class and every field matches under ==. That operator
     * treats two nulls as equal and compares the list element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // Smart cast after the class check. It cannot fail here, because the preceding line
        // already returned for any other type.
        other as GetCollaborationMlInputChannelResponse

        if (collaborationIdentifier != other.collaborationIdentifier) return false
        if (configuredModelAlgorithmAssociations != other.configuredModelAlgorithmAssociations) return false
        if (createTime != other.createTime) return false
        if (creatorAccountId != other.creatorAccountId) return false
        if (description != other.description) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (mlInputChannelArn != other.mlInputChannelArn) return false
        if (name != other.name) return false
        if (numberOfRecords != other.numberOfRecords) return false
        if (privacyBudgets != other.privacyBudgets) return false
        if (retentionInDays != other.retentionInDays) return false
        if (status != other.status) return false
        if (statusDetails != other.statusDetails) return false
        if (syntheticDataConfiguration != other.syntheticDataConfiguration) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * Seeds a Builder with all fifteen current values, applies the block and builds a new
     * response. Calling copy() with no block yields an equal but distinct object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetCollaborationMlInputChannelResponse = Builder(this).apply(block).build()

    /**
     * Every property starts as null, so a fresh builder with nothing set builds a response in
     * which all fields are absent.
     */
    @SdkDsl
    public class Builder {
        public var collaborationIdentifier: String? = null
        public var configuredModelAlgorithmAssociations: List<String>? = null
        public var createTime: Instant? = null
        public var creatorAccountId: String? = null
        public var description: String? = null
        public var membershipIdentifier: String? = null
        public var mlInputChannelArn: String? = null
        public var name: String? = null
        public var numberOfRecords: Long? = null
        public var privacyBudgets: PrivacyBudgets? = null
        public var retentionInDays: Int? = null
        public var status: MlInputChannelStatus? = null
        public var statusDetails: StatusDetails? = null
        public var syntheticDataConfiguration: SyntheticDataConfiguration? = null
        public var updateTime: Instant? = null

        // @PublishedApi lets the public inline invoke and copy call this internal constructor,
        // because their bodies are inlined into callers outside the module.
        @PublishedApi
        internal constructor()

        // copy relies on this constructor to keep unchanged fields. A property left out here would
        // come back as null after any copy.
        @PublishedApi
        internal constructor(x: GetCollaborationMlInputChannelResponse) : this() {
            this.collaborationIdentifier = x.collaborationIdentifier
            this.configuredModelAlgorithmAssociations = x.configuredModelAlgorithmAssociations
            this.createTime = x.createTime
            this.creatorAccountId = x.creatorAccountId
            this.description = x.description
            this.membershipIdentifier = x.membershipIdentifier
            this.mlInputChannelArn = x.mlInputChannelArn
            this.name = x.name
            this.numberOfRecords = x.numberOfRecords
            this.privacyBudgets = x.privacyBudgets
            this.retentionInDays = x.retentionInDays
            this.status = x.status
            this.statusDetails = x.statusDetails
            this.syntheticDataConfiguration = x.syntheticDataConfiguration
            this.updateTime = x.updateTime
        }

        @PublishedApi
        internal fun build(): GetCollaborationMlInputChannelResponse = GetCollaborationMlInputChannelResponse(this)

        // Returns this same builder without checking or altering any field.
        internal fun correctErrors(): Builder = apply {}
    }
}
