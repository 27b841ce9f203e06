/*
 * A field-less immutable value: all instances are equal, share the class's hash code and print the
 * same fixed text. They are made through the companion's DSL invoke or through copy.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteConfiguredModelAlgorithmResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteConfiguredModelAlgorithmResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteConfiguredModelAlgorithmResponse()"

    /**
     * A class-level hash keeps equal instances hashing alike, as equals requires.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteConfiguredModelAlgorithmResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteConfiguredModelAlgorithmResponse) : this()

        @PublishedApi
        internal fun build(): DeleteConfiguredModelAlgorithmResponse = DeleteConfiguredModelAlgorithmResponse(this)

        // There is no state to correct, so the builder is returned as it is.
        internal fun correctErrors(): Builder = apply {}
    }
}
