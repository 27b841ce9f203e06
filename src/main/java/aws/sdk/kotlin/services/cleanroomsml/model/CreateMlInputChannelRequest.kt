/*
 * Carries eight optional inputs as an immutable value: an association list, a description, an
 * InputChannel, a KMS key ARN, a membership identifier, a name, a retention day count and tags.
 * Values flow one way: the caller's DSL block sets Builder vars, build() hands the Builder to the
 * private constructor, and each property is read from it once. copy goes the other way and seeds a
 * new Builder from an existing instance. Equality, hashing and toString all walk the same eight
 * fields in the same order, so a new field must be added to each of them and to the copying
 * Builder constructor.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateMlInputChannelRequest private constructor(builder: Builder) {
    /**
     * Stores the same list object the builder held, and equality and hashing compare its elements
     * in order.
     */
    public val configuredModelAlgorithmAssociations: List<String>? = builder.configuredModelAlgorithmAssociations
    public val description: String? = builder.description
    public val inputChannel: InputChannel? = builder.inputChannel
    public val kmsKeyArn: String? = builder.kmsKeyArn
    public val membershipIdentifier: String? = builder.membershipIdentifier
    public val name: String? = builder.name
    /**
     * Null means no value was set, and the code puts no range on it, so zero or negative numbers
     * pass through unchanged.
     */
    public val retentionInDays: Int? = builder.retentionInDays
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateMlInputChannelRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateMlInputChannelRequest(")
        append("configuredModelAlgorithmAssociations=$configuredModelAlgorithmAssociations,")
        append("description=$description,")
        append("inputChannel=$inputChannel,")
        append("kmsKeyArn=$kmsKeyArn,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("name=$name,")
        append("retentionInDays=$retentionInDays,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null counts as 0. With only
     * name set to a string whose hash is 5, the result is 5 after the name step, then 155 after
     * retentionInDays and 4805 after tags, which each add nothing.
     */
    override fun hashCode(): Int {
        var result = configuredModelAlgorithmAssociations?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (inputChannel?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (retentionInDays?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateMlInputChannelRequest

        if (configuredModelAlgorithmAssociations != other.configuredModelAlgorithmAssociations) return false
        if (description != other.description) return false
        if (inputChannel != other.inputChannel) return false
        if (kmsKeyArn != other.kmsKeyArn) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (name != other.name) return false
        if (retentionInDays != other.retentionInDays) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateMlInputChannelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuredModelAlgorithmAssociations: List<String>? = null
        public var description: String? = null
        public var inputChannel: InputChannel? = null
        public var kmsKeyArn: String? = null
        public var membershipIdentifier: String? = null
        public var name: String? = null
        public var retentionInDays: Int? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateMlInputChannelRequest) : this() {
            this.configuredModelAlgorithmAssociations = x.configuredModelAlgorithmAssociations
            this.description = x.description
            this.inputChannel = x.inputChannel
            this.kmsKeyArn = x.kmsKeyArn
            this.membershipIdentifier = x.membershipIdentifier
            this.name = x.name
            this.retentionInDays = x.retentionInDays
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateMlInputChannelRequest = CreateMlInputChannelRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
