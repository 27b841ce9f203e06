/*
 * Names a table by database and table name, with an optional catalogId, as an immutable value
 * built through a Builder. The two names are required, so build throws if either is still null.
 * correctErrors can be run first to fill them in.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GlueDataSource private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder field is
     * null; databaseName is checked before tableName, so when both are missing the error names
     * databaseName.
     */
    public val databaseName: String = requireNotNull(builder.databaseName) { "A non-null value must be provided for databaseName" }
    public val tableName: String = requireNotNull(builder.tableName) { "A non-null value must be provided for tableName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GlueDataSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GlueDataSource(")
        append("catalogId=$catalogId,")
        append("databaseName=$databaseName,")
        append("tableName=$tableName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        // Required fields cannot be null here, so their hashes are used directly with no 0
        // fallback.
        result = 31 * result + (databaseName.hashCode())
        result = 31 * result + (tableName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GlueDataSource

        if (catalogId != other.catalogId) return false
        if (databaseName != other.databaseName) return false
        if (tableName != other.tableName) return false

        return true
    }

    /**
     * Copying a built instance keeps both names non-null, unless the block sets one to null, in
     * which case build throws.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GlueDataSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var databaseName: String? = null
        public var tableName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GlueDataSource) : this() {
            this.catalogId = x.catalogId
            this.databaseName = x.databaseName
            this.tableName = x.tableName
        }

        @PublishedApi
        internal fun build(): GlueDataSource = GlueDataSource(this)

        // Replaces a null name with an empty string so a following build passes the checks;
        // catalogId stays null, and a name that is already set is kept.
        internal fun correctErrors(): Builder = apply {
            if (databaseName == null) databaseName = ""
            if (tableName == null) tableName = ""
        }
    }
}
