/*
 * Models a value with no fields: the companion invoke and copy both run a block against an empty
 * Builder and build an instance that carries nothing from it.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ColumnSchema private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ColumnSchema = Builder().apply(block).build()
    }

    override fun toString(): String = "ColumnSchema()"

    /**
     * With no fields, hashCode and equals depend only on the runtime class, so any two
     * ColumnSchema instances compare equal and share one hash.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ColumnSchema = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ColumnSchema) : this()

        @PublishedApi
        internal fun build(): ColumnSchema = ColumnSchema(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
