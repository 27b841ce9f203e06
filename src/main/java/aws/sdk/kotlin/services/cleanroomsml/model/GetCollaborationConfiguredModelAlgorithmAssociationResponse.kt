/*
 * Holds ten optional attributes as an immutable value: identifiers and ARNs, a creator account, a
 * name and description, a PrivacyConfiguration, and creation and update Instants. Instances come
 * from the companion's DSL invoke or from copy. Both run a block on a Builder and pass it to the
 * private constructor, which reads each var once. toString, hashCode, equals and the copying
 * Builder constructor each walk the same ten fields in declaration order, so adding a field means
 * changing all four plus the Builder's var list.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetCollaborationConfiguredModelAlgorithmAssociationResponse private constructor(builder: Builder) {
    public val collaborationIdentifier: String? = builder.collaborationIdentifier
    public val configuredModelAlgorithmArn: String? = builder.configuredModelAlgorithmArn
    public val configuredModelAlgorithmAssociationArn: String? = builder.configuredModelAlgorithmAssociationArn
    /**
     * Typed as the smithy runtime Instant imported above, not java.time.Instant.
     */
    public val createTime: Instant? = builder.createTime
    public val creatorAccountId: String? = builder.creatorAccountId
    public val description: String? = builder.description
    public val membershipIdentifier: String? = builder.membershipIdentifier
    public val name: String? = builder.name
    /**
     * This nested value is compared and hashed through PrivacyConfiguration's own equals and
     * hashCode.
     */
    public val privacyConfiguration: PrivacyConfiguration? = builder.privacyConfiguration
    public val updateTime: Instant? = builder.updateTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetCollaborationConfiguredModelAlgorithmAssociationResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field, showing a null as the text null, with a comma after each field except
     * updateTime.
     */
    override fun toString(): String = buildString {
        append("GetCollaborationConfiguredModelAlgorithmAssociationResponse(")
        append("collaborationIdentifier=$collaborationIdentifier,")
        append("configuredModelAlgorithmArn=$configuredModelAlgorithmArn,")
        append("configuredModelAlgorithmAssociationArn=$configuredModelAlgorithmAssociationArn,")
        append("createTime=$createTime,")
        append("creatorAccountId=$creatorAccountId,")
        append("description=$description,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("name=$name,")
        append("privacyConfiguration=$privacyConfiguration,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * A ten-step fold with multiplier 31. With only updateTime set to an Instant hashing to 9, the
     * result is 9, since every earlier step stays 0. The same value in collaborationIdentifier
     * would be multiplied by 31 nine times and wrap around the Int range.
     */
    override fun hashCode(): Int {
        var result = collaborationIdentifier?.hashCode() ?: 0
        result = 31 * result + (configuredModelAlgorithmArn?.hashCode() ?: 0)
        result = 31 * result + (configuredModelAlgorithmAssociationArn?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (creatorAccountId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (privacyConfiguration?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class match comes first, so the cast below cannot fail. Fields are then
        // compared one by one, and the first mismatch returns false.
        if (other == null || this::class != other::class) return false

        other as GetCollaborationConfiguredModelAlgorithmAssociationResponse

        if (collaborationIdentifier != other.collaborationIdentifier) return false
        if (configuredModelAlgorithmArn != other.configuredModelAlgorithmArn) return false
        if (configuredModelAlgorithmAssociationArn != other.configuredModelAlgorithmAssociationArn) return false
        if (createTime != other.createTime) return false
        if (creatorAccountId != other.creatorAccountId) return false
        if (description != other.description) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (name != other.name) return false
        if (privacyConfiguration != other.privacyConfiguration) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * Passing a block such as { name = "x" } yields a new instance that differs only in name, and
     * the original stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetCollaborationConfiguredModelAlgorithmAssociationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var collaborationIdentifier: String? = null
        public var configuredModelAlgorithmArn: String? = null
        public var configuredModelAlgorithmAssociationArn: String? = null
        public var createTime: Instant? = null
        public var creatorAccountId: String? = null
        public var description: String? = null
        public var membershipIdentifier: String? = null
        public var name: String? = null
        public var privacyConfiguration: PrivacyConfiguration? = null
        public var updateTime: Instant? = null

        @PublishedApi
        internal constructor()

        // Copies all ten fields so that copy keeps any value the block does not set.
        @PublishedApi
        internal constructor(x: GetCollaborationConfiguredModelAlgorithmAssociationResponse) : this() {
            this.collaborationIdentifier = x.collaborationIdentifier
            this.configuredModelAlgorithmArn = x.configuredModelAlgorithmArn
            this.configuredModelAlgorithmAssociationArn = x.configuredModelAlgorithmAssociationArn
            this.createTime = x.createTime
            this.creatorAccountId = x.creatorAccountId
            this.description = x.description
            this.membershipIdentifier = x.membershipIdentifier
            this.name = x.name
            this.privacyConfiguration = x.privacyConfiguration
            this.updateTime = x.updateTime
        }

        @PublishedApi
        internal fun build(): GetCollaborationConfiguredModelAlgorithmAssociationResponse = GetCollaborationConfiguredModelAlgorithmAssociationResponse(this)

        // No defaults are applied, so every field may be null after build.
        internal fun correctErrors(): Builder = apply {}
    }
}
