/*
 * An immutable policy value with three nullable parts: a list of LogsConfigurationPolicy, one
 * MetricsConfigurationPolicy and one TrainedModelArtifactMaxSize. The companion invoke and copy
 * both run a block on a Builder and then call build. The private constructor reads the three
 * Builder fields once, so reassigning a Builder field after build does not change the built
 * policy.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TrainedModelsConfigurationPolicy private constructor(builder: Builder) {
    public val containerLogs: List<LogsConfigurationPolicy>? = builder.containerLogs
    public val containerMetrics: MetricsConfigurationPolicy? = builder.containerMetrics
    /**
     * Since all TrainedModelArtifactMaxSize instances compare equal, this field affects equality
     * only by being null or not.
     */
    public val maxArtifactSize: TrainedModelArtifactMaxSize? = builder.maxArtifactSize

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TrainedModelsConfigurationPolicy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TrainedModelsConfigurationPolicy(")
        append("containerLogs=$containerLogs,")
        append("containerMetrics=$containerMetrics,")
        append("maxArtifactSize=$maxArtifactSize")
        append(")")
    }

    /**
     * With only containerLogs set, to a list whose hash is h, the two later steps give 31*h and
     * then 961*h; with only maxArtifactSize set, the result is that value's hash unchanged.
     */
    override fun hashCode(): Int {
        var result = containerLogs?.hashCode() ?: 0
        result = 31 * result + (containerMetrics?.hashCode() ?: 0)
        result = 31 * result + (maxArtifactSize?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TrainedModelsConfigurationPolicy

        if (containerLogs != other.containerLogs) return false
        if (containerMetrics != other.containerMetrics) return false
        if (maxArtifactSize != other.maxArtifactSize) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TrainedModelsConfigurationPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var containerLogs: List<LogsConfigurationPolicy>? = null
        public var containerMetrics: MetricsConfigurationPolicy? = null
        public var maxArtifactSize: TrainedModelArtifactMaxSize? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TrainedModelsConfigurationPolicy) : this() {
            this.containerLogs = x.containerLogs
            this.containerMetrics = x.containerMetrics
            this.maxArtifactSize = x.maxArtifactSize
        }

        @PublishedApi
        internal fun build(): TrainedModelsConfigurationPolicy = TrainedModelsConfigurationPolicy(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
