/*
 * A value with no fields, produced only through its stateless Builder, either by the companion
 * invoke block or by copy. build passes the Builder to the private constructor, which reads
 * nothing from it.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TrainedModelExportOutputConfiguration private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TrainedModelExportOutputConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = "TrainedModelExportOutputConfiguration()"

    /**
     * Every instance hashes to the class's hash code, so all instances land in one hash bucket
     * and, by equals below, compare equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TrainedModelExportOutputConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TrainedModelExportOutputConfiguration) : this()

        @PublishedApi
        internal fun build(): TrainedModelExportOutputConfiguration = TrainedModelExportOutputConfiguration(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
