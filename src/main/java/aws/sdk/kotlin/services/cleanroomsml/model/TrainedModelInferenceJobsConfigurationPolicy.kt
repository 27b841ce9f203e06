package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration policy for inference jobs performed on a trained model.
 */
public class TrainedModelInferenceJobsConfigurationPolicy private constructor(builder: Builder) {
    /**
     * Configuration policy for the container logs generated during the inference process.
     */
    public val containerLogs: List<LogsConfigurationPolicy>? = builder.containerLogs

    /**
     * The maximum size of the output produced by the inference job, measured in specified units.
     */
    public val maxOutputSize: TrainedModelInferenceMaxOutputSize? = builder.maxOutputSize

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TrainedModelInferenceJobsConfigurationPolicy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TrainedModelInferenceJobsConfigurationPolicy(")
        append("containerLogs=$containerLogs,")
        append("maxOutputSize=$maxOutputSize")
        append(")")
    }

    /**
     * A null field hashes as 0, matching equals, which treats two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = containerLogs?.hashCode() ?: 0
        result = 31 * result + (maxOutputSize?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TrainedModelInferenceJobsConfigurationPolicy

        if (containerLogs != other.containerLogs) return false
        if (maxOutputSize != other.maxOutputSize) return false

        return true
    }

    /**
     * Starts from this instance's fields, so the block only needs to set what changes. The list
     * reference is carried over as-is.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): TrainedModelInferenceJobsConfigurationPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Configuration policy for the container logs generated during the inference process.
         */
        public var containerLogs: List<LogsConfigurationPolicy>? = null

        /**
         * The maximum size of the output produced by the inference job, measured in specified units.
         */
        public var maxOutputSize: TrainedModelInferenceMaxOutputSize? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TrainedModelInferenceJobsConfigurationPolicy) : this() {
            this.containerLogs = x.containerLogs
            this.maxOutputSize = x.maxOutputSize
        }

        @PublishedApi
        internal fun build(): TrainedModelInferenceJobsConfigurationPolicy = TrainedModelInferenceJobsConfigurationPolicy(this)

        /**
         * The maximum size of the output produced by the inference job, measured in specified units.
         */
        public inline fun maxOutputSize(block: TrainedModelInferenceMaxOutputSize.Builder.() -> kotlin.Unit) {
            // Builds the nested value in place. It throws unless the block sets both unit and
            // value.
            this.maxOutputSize = TrainedModelInferenceMaxOutputSize(block)
        }

        // No field here is required, so there is nothing to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
