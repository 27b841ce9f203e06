/*
 * Represents a result with no fields, built only through a Builder that holds no state. All
 * instances of this exact class equal each other, hash to the class's hash and print the same
 * fixed text.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelTrainedModelResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CancelTrainedModelResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "CancelTrainedModelResponse()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CancelTrainedModelResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Reads nothing from its argument, because there is no field to carry over.
        @PublishedApi
        internal constructor(x: CancelTrainedModelResponse) : this()

        @PublishedApi
        internal fun build(): CancelTrainedModelResponse = CancelTrainedModelResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
