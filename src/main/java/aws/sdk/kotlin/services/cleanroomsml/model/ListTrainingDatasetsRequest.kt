/*
 * Carries the optional page size and paging token for a request that lists training datasets, as
 * an immutable value built through a Builder. build checks neither field, so an empty request can
 * still be constructed.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTrainingDatasetsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTrainingDatasetsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTrainingDatasetsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: maxResults 5 with a null nextToken gives 5, then 31*5 + 0 = 155, and when both
        // are null the hash is 0.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTrainingDatasetsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTrainingDatasetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Seeds a Builder from an existing request, so copy can change one field, such as
        // nextToken, and keep the other.
        @PublishedApi
        internal constructor(x: ListTrainingDatasetsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListTrainingDatasetsRequest = ListTrainingDatasetsRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
