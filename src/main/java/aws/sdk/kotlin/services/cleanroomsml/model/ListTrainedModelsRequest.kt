/*
 * Carries the parameters of a request that lists trained models: an optional page size, a
 * membership identifier and a paging token. Instances are immutable and come from a Builder
 * through invoke or copy. copy lets a caller keep maxResults and membershipIdentifier and replace
 * only nextToken. build checks no field, so a request with a null membershipIdentifier still
 * builds.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTrainedModelsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val membershipIdentifier: String? = builder.membershipIdentifier
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTrainedModelsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTrainedModelsRequest(")
        append("maxResults=$maxResults,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: maxResults 2 with the other fields null gives 2, then 31*2 = 62, then 31*62 =
        // 1922.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTrainedModelsRequest

        if (maxResults != other.maxResults) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The block runs after the Builder is filled from this instance, so any field the block sets
     * replaces the copied value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTrainedModelsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var membershipIdentifier: String? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTrainedModelsRequest) : this() {
            this.maxResults = x.maxResults
            this.membershipIdentifier = x.membershipIdentifier
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListTrainedModelsRequest = ListTrainedModelsRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
