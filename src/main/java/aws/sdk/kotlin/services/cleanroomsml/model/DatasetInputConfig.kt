/*
 * Groups an optional DataSource with an optional list of ColumnSchema entries in an immutable
 * value. It is made through the companion's DSL invoke or through copy, which both fill a Builder
 * and pass it to the private constructor.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DatasetInputConfig private constructor(builder: Builder) {
    public val dataSource: DataSource? = builder.dataSource
    /**
     * Keeps the same list object the builder held. An empty list hashes to 1 while null hashes to
     * 0, and the two are not equal.
     */
    public val schema: List<ColumnSchema>? = builder.schema

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DatasetInputConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DatasetInputConfig(")
        append("dataSource=$dataSource,")
        append("schema=$schema")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataSource?.hashCode() ?: 0
        // With no data source and an empty schema, result is 31*0 + 1 = 1.
        result = 31 * result + (schema?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatasetInputConfig

        if (dataSource != other.dataSource) return false
        if (schema != other.schema) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DatasetInputConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataSource: DataSource? = null
        public var schema: List<ColumnSchema>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DatasetInputConfig) : this() {
            this.dataSource = x.dataSource
            this.schema = x.schema
        }

        @PublishedApi
        internal fun build(): DatasetInputConfig = DatasetInputConfig(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
