/*
 * Holds one page of trained-model summaries and a token for the next page, as an immutable value
 * that is made through its Builder. Both fields are optional, and nothing checks them on build.
 * equals compares the lists element by element in order, using TrainedModelSummary's own equals.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTrainedModelsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val trainedModels: List<TrainedModelSummary>? = builder.trainedModels

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTrainedModelsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTrainedModelsResponse(")
        append("nextToken=$nextToken,")
        append("trainedModels=$trainedModels")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // The list's hash depends on each summary's hashCode in order, so two responses that hold
        // the same summaries in a different order differ here and in equals.
        result = 31 * result + (trainedModels?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTrainedModelsResponse

        if (nextToken != other.nextToken) return false
        if (trainedModels != other.trainedModels) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTrainedModelsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var trainedModels: List<TrainedModelSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTrainedModelsResponse) : this() {
            this.nextToken = x.nextToken
            // The list reference is assigned as is, so a copy shares the same list object with the
            // original.
            this.trainedModels = x.trainedModels
        }

        @PublishedApi
        internal fun build(): ListTrainedModelsResponse = ListTrainedModelsResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
