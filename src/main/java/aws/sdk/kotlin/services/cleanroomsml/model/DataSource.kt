/*
 * Wraps an optional GlueDataSource in an immutable value whose equality, hash and text form all
 * depend on that one field. Instances are made through the companion's DSL invoke or through copy,
 * which both fill a Builder and hand it to the private constructor.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataSource private constructor(builder: Builder) {
    public val glueDataSource: GlueDataSource? = builder.glueDataSource

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DataSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataSource(")
        append("glueDataSource=$glueDataSource")
        append(")")
    }

    override fun hashCode(): Int {
        // Defers to GlueDataSource's own hashCode, and a missing source hashes to 0.
        var result = glueDataSource?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataSource

        if (glueDataSource != other.glueDataSource) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DataSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var glueDataSource: GlueDataSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataSource) : this() {
            this.glueDataSource = x.glueDataSource
        }

        @PublishedApi
        internal fun build(): DataSource = DataSource(this)

        // Leaves a null glueDataSource as it is, because the builder forces no default.
        internal fun correctErrors(): Builder = apply {}
    }
}
