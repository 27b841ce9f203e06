/*
 * Holds the input for a create-association request: an algorithm ARN, a membership identifier, a
 * name, a description and a tag map, all optional. Values pass from the caller's block into the
 * Builder, then into read-only fields through the private constructor. copy starts a Builder from
 * an existing request, so any field the block leaves alone keeps its value.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateConfiguredModelAlgorithmAssociationRequest private constructor(builder: Builder) {
    public val configuredModelAlgorithmArn: String? = builder.configuredModelAlgorithmArn
    public val description: String? = builder.description
    public val membershipIdentifier: String? = builder.membershipIdentifier
    public val name: String? = builder.name
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateConfiguredModelAlgorithmAssociationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateConfiguredModelAlgorithmAssociationRequest(")
        append("configuredModelAlgorithmArn=$configuredModelAlgorithmArn,")
        append("description=$description,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("name=$name,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Combines the fields in the order ARN, description, membershipIdentifier, name, tags, with 31
     * as the multiplier. If only tags is set, the first four steps give 0 and the result is the
     * map's content hash. An empty tags map hashes to 0 just like a null one, though equals still
     * tells them apart.
     */
    override fun hashCode(): Int {
        var result = configuredModelAlgorithmArn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Tags are equal when both maps hold the same key-value pairs, regardless of map type or
     * insertion order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateConfiguredModelAlgorithmAssociationRequest

        if (configuredModelAlgorithmArn != other.configuredModelAlgorithmArn) return false
        if (description != other.description) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (name != other.name) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateConfiguredModelAlgorithmAssociationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuredModelAlgorithmArn: String? = null
        public var description: String? = null
        public var membershipIdentifier: String? = null
        public var name: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        // Takes the tags map reference from x, so the source and the copy share it until the block
        // assigns another map.
        @PublishedApi
        internal constructor(x: CreateConfiguredModelAlgorithmAssociationRequest) : this() {
            this.configuredModelAlgorithmArn = x.configuredModelAlgorithmArn
            this.description = x.description
            this.membershipIdentifier = x.membershipIdentifier
            this.name = x.name
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateConfiguredModelAlgorithmAssociationRequest = CreateConfiguredModelAlgorithmAssociationRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
