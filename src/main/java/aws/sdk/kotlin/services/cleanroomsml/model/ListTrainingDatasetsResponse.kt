/*
 * Holds one page of training-dataset summaries together with a paging token, as an immutable value
 * built through its Builder. Equality and hashing use both fields. The list is compared element by
 * element in order, through TrainingDatasetSummary's own equals.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTrainingDatasetsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val trainingDatasets: List<TrainingDatasetSummary>? = builder.trainingDatasets

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTrainingDatasetsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTrainingDatasetsResponse(")
        append("nextToken=$nextToken,")
        append("trainingDatasets=$trainingDatasets")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // A null list and an empty list give different results here: null adds 0, while an empty
        // list adds the empty-list hash, which is 1 for Kotlin and Java lists.
        result = 31 * result + (trainingDatasets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTrainingDatasetsResponse

        // The tokens are compared first, so a token mismatch is found without walking the list.
        if (nextToken != other.nextToken) return false
        if (trainingDatasets != other.trainingDatasets) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTrainingDatasetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var trainingDatasets: List<TrainingDatasetSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTrainingDatasetsResponse) : this() {
            this.nextToken = x.nextToken
            this.trainingDatasets = x.trainingDatasets
        }

        @PublishedApi
        internal fun build(): ListTrainingDatasetsResponse = ListTrainingDatasetsResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
