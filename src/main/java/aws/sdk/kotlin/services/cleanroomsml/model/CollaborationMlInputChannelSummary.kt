package aws.sdk.kotlin.services.cleanroomsml.model

/**
 * The membership ML input channel summary.
 */
public class CollaborationMlInputChannelSummary private constructor(builder: Builder) {
    /**
     * The unique identifier of the collaboration that the ML input channel belongs to. Currently only supports 36 character identifiers.
     */
    public val collaborationIdentifier: kotlin.String = requireNotNull(builder.collaborationIdentifier) { "A non-null value must be provided for collaborationIdentifier" }

    /**
     * List of allowed configured model algorithm association ARNs part of the Ml input channel summary.
     */
    public val configuredModelAlgorithmAssociations: List<kotlin.String> = requireNotNull(builder.configuredModelAlgorithmAssociations) { "A non-null value must be provided for configuredModelAlgorithmAssociations" }

    /**
     * The date and time at which the membership ML input channel summary was created.
     */
    public val createTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createTime) { "A non-null value must be provided for createTime" }

    /**
     * The creatorAccountId of membership ML input channel summary.
     */
    public val creatorAccountId: kotlin.String = requireNotNull(builder.creatorAccountId) { "A non-null value must be provided for creatorAccountId" }

    /**
     * ML input channel description in membership ML input channel summary.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The unique identifier of the membership that the ML input channel belongs to. Currently only supports 36 character identifiers.
     */
    public val membershipIdentifier: kotlin.String = requireNotNull(builder.membershipIdentifier) { "A non-null value must be provided for membershipIdentifier" }

    /**
     * The Amazon Resource Name (ARN) of the membership ML input channel.
     */
    public val mlInputChannelArn: kotlin.String = requireNotNull(builder.mlInputChannelArn) { "A non-null value must be provided for mlInputChannelArn" }

    /**
     * ML input channel name in membership ML input channel summary.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The status of the ML input channel.
     */
    public val status: aws.sdk.kotlin.services.cleanroomsml.model.MlInputChannelStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The date and time at which the membership ML input channel summary was updated.
     */
    public val updateTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    /**
     * Allows CollaborationMlInputChannelSummary { name = "x"; ... } construction. It fails the
     * same way as build() if a required field is left unset.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanroomsml.model.CollaborationMlInputChannelSummary = Builder().apply(block).build()
    }

    /**
     * Lists every field in declaration order, each followed by a comma except the last, for
     * example CollaborationMlInputChannelSummary(collaborationIdentifier=…,…,updateTime=…).
     */
    override fun toString(): String = buildString {
        append("CollaborationMlInputChannelSummary(")
        append("collaborationIdentifier=$collaborationIdentifier,")
        append("configuredModelAlgorithmAssociations=$configuredModelAlgorithmAssociations,")
        append("createTime=$createTime,")
        append("creatorAccountId=$creatorAccountId,")
        append("description=$description,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("mlInputChannelArn=$mlInputChannelArn,")
        append("name=$name,")
        append("status=$status,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Uses the same fields as equals so that equal instances always produce equal hash codes. A
     * field added to one of the two must be added to the other. Int overflow wraps silently, which
     * is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = collaborationIdentifier.hashCode()
        result = 31 * result + (configuredModelAlgorithmAssociations.hashCode())
        result = 31 * result + (createTime.hashCode())
        result = 31 * result + (creatorAccountId.hashCode())
        // A null description adds 0, so it hashes the same way whether it was never set or
        // explicitly set to null.
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (membershipIdentifier.hashCode())
        result = 31 * result + (mlInputChannelArn.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false when other is null, because other?.javaClass is then null. Instances of
        // other classes never compare equal, so the cast below always succeeds.
        if (javaClass != other?.javaClass) return false

        other as CollaborationMlInputChannelSummary

        if (collaborationIdentifier != other.collaborationIdentifier) return false
        if (configuredModelAlgorithmAssociations != other.configuredModelAlgorithmAssociations) return false
        if (createTime != other.createTime) return false
        if (creatorAccountId != other.creatorAccountId) return false
        if (description != other.description) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (mlInputChannelArn != other.mlInputChannelArn) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CollaborationMlInputChannelSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique identifier of the collaboration that the ML input channel belongs to. Currently only supports 36 character identifiers.
         */
        public var collaborationIdentifier: kotlin.String? = null

        /**
         * List of allowed configured model algorithm association ARNs part of the Ml input channel summary.
         */
        public var configuredModelAlgorithmAssociations: List<kotlin.String>? = null

        /**
         * The date and time at which the membership ML input channel summary was created.
         */
        public var createTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The creatorAccountId of membership ML input channel summary.
         */
        public var creatorAccountId: kotlin.String? = null

        /**
         * ML input channel description in membership ML input channel summary.
         */
        public var description: kotlin.String? = null

        /**
         * The unique identifier of the membership that the ML input channel belongs to. Currently only supports 36 character identifiers.
         */
        public var membershipIdentifier: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the membership ML input channel.
         */
        public var mlInputChannelArn: kotlin.String? = null

        /**
         * ML input channel name in membership ML input channel summary.
         */
        public var name: kotlin.String? = null

        /**
         * The status of the ML input channel.
         */
        public var status: aws.sdk.kotlin.services.cleanroomsml.model.MlInputChannelStatus? = null

        /**
         * The date and time at which the membership ML input channel summary was updated.
         */
        public var updateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()
        // Takes each field from an existing instance, so copy starts from a fully valid state. The
        // list is assigned by reference, so the builder and the source instance share the same
        // list object.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanroomsml.model.CollaborationMlInputChannelSummary) : this() {
            this.collaborationIdentifier = x.collaborationIdentifier
            this.configuredModelAlgorithmAssociations = x.configuredModelAlgorithmAssociations
            this.createTime = x.createTime
            this.creatorAccountId = x.creatorAccountId
            this.description = x.description
            this.membershipIdentifier = x.membershipIdentifier
            this.mlInputChannelArn = x.mlInputChannelArn
            this.name = x.name
            this.status = x.status
            this.updateTime = x.updateTime
        }

        // Throws IllegalArgumentException, via requireNotNull, for the first required field that
        // is still null. description is the only field that may be left unset.
        @PublishedApi
        internal fun build(): CollaborationMlInputChannelSummary = CollaborationMlInputChannelSummary(this)

        // Fills every required field still null with a placeholder so that build() cannot fail its
        // non-null checks. Strings become empty, the list becomes empty, both times become the
        // Unix epoch, and status becomes SdkUnknown. description is optional, so it stays null.
        // Fields already set are left unchanged.
        internal fun correctErrors(): Builder {
            if (collaborationIdentifier == null) collaborationIdentifier = ""
            if (configuredModelAlgorithmAssociations == null) configuredModelAlgorithmAssociations = listOf<kotlin.String>()
            if (createTime == null) createTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (creatorAccountId == null) creatorAccountId = ""
            if (membershipIdentifier == null) membershipIdentifier = ""
            if (mlInputChannelArn == null) mlInputChannelArn = ""
            if (name == null) name = ""
            if (status == null) status = aws.sdk.kotlin.services.cleanroomsml.model.MlInputChannelStatus.SdkUnknown("no value provided")
            if (updateTime == null) updateTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            return this
        }
    }
}
