/*
 * Holds an optional worker compute setting as an immutable value built through a mutable Builder.
 * invoke applies the caller's block to a fresh Builder, and build hands that Builder to the
 * private constructor. copy seeds the Builder from an existing instance, so only the fields the
 * block sets change.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ComputeConfiguration private constructor(builder: Builder) {
    public val worker: WorkerComputeConfiguration? = builder.worker

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ComputeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComputeConfiguration(")
        append("worker=$worker")
        append(")")
    }

    /**
     * A null worker hashes to 0, which matches equals treating two null workers as equal.
     */
    override fun hashCode(): Int {
        var result = worker?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComputeConfiguration

        if (worker != other.worker) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ComputeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var worker: WorkerComputeConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ComputeConfiguration) : this() {
            this.worker = x.worker
        }

        @PublishedApi
        internal fun build(): ComputeConfiguration = ComputeConfiguration(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
