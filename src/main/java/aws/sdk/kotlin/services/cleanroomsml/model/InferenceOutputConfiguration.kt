/*
 * Declares a value type with no fields, built through an empty Builder, so every instance carries
 * the same content.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InferenceOutputConfiguration private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InferenceOutputConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = "InferenceOutputConfiguration()"

    /**
     * Hashing by class and comparing by class make all instances equal to one another and give
     * them one shared hash code.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InferenceOutputConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Reads nothing from the source because there are no fields to carry, so copy always
        // yields an instance equal to the original.
        @PublishedApi
        internal constructor(x: InferenceOutputConfiguration) : this()

        @PublishedApi
        internal fun build(): InferenceOutputConfiguration = InferenceOutputConfiguration(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
