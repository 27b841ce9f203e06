/*
 * Holds one optional training dataset ARN in an immutable request object that can only be built
 * through its nested Builder. The companion invoke or copy runs a caller block on a new or
 * pre-filled Builder, and build then hands that Builder to the private constructor, which reads
 * the ARN once. Changing the Builder afterwards does not alter a request already built. Equality,
 * hashing and the string form all depend only on that ARN.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import kotlin.PublishedApi

public class DeleteTrainingDatasetRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the training dataset that you want to delete.
     */
    public val trainingDatasetArn: kotlin.String? = builder.trainingDatasetArn

    public companion object {
        /**
         * A null ARN is accepted, since nothing in this class checks that the block set it.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.cleanroomsml.model.DeleteTrainingDatasetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteTrainingDatasetRequest(")
        append("trainingDatasetArn=$trainingDatasetArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ARN hashes to 0, so any two requests without an ARN hash alike and compare equal.
        var result = trainingDatasetArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null, or an object of any other class, is never equal to a request.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.cleanroomsml.model.DeleteTrainingDatasetRequest

        if (trainingDatasetArn != other.trainingDatasetArn) return false

        return true
    }

    /**
     * Builder(this) starts from this request's ARN, so the block only sets what changes, and the
     * original stays as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.cleanroomsml.model.DeleteTrainingDatasetRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the training dataset that you want to delete.
         */
        public var trainingDatasetArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanroomsml.model.DeleteTrainingDatasetRequest) : this() {
            this.trainingDatasetArn = x.trainingDatasetArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanroomsml.model.DeleteTrainingDatasetRequest = aws.sdk.kotlin.services.cleanroomsml.model.DeleteTrainingDatasetRequest(this)

        // Returns this builder with nothing changed.
        internal fun correctErrors(): Builder = apply {}
    }
}
