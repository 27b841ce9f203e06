/*
 * An immutable result value carrying one nullable string, trainedModelInferenceJobArn, that can
 * only be made through its Builder. The companion invoke runs a configuration block on a fresh
 * Builder. copy runs the block on a Builder seeded from an existing instance. Both end in build,
 * which hands the Builder to the private constructor. Equality, hashing and toString all depend on
 * that single field alone.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartTrainedModelInferenceJobResponse private constructor(builder: Builder) {
    public val trainedModelInferenceJobArn: String? = builder.trainedModelInferenceJobArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartTrainedModelInferenceJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartTrainedModelInferenceJobResponse(")
        append("trainedModelInferenceJobArn=$trainedModelInferenceJobArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the string's own hash, or 0 when the ARN is null, so two instances with
        // equal ARNs always hash alike.
        var result = trainedModelInferenceJobArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartTrainedModelInferenceJobResponse

        if (trainedModelInferenceJobArn != other.trainedModelInferenceJobArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartTrainedModelInferenceJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var trainedModelInferenceJobArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartTrainedModelInferenceJobResponse) : this() {
            this.trainedModelInferenceJobArn = x.trainedModelInferenceJobArn
        }

        @PublishedApi
        internal fun build(): StartTrainedModelInferenceJobResponse = StartTrainedModelInferenceJobResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
