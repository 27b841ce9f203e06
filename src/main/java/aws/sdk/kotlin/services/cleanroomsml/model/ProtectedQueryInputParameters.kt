/*
 * Bundles the parameters of a protected query: an optional compute configuration, a required
 * ResultFormat and optional SQL parameters. The private constructor reads the Builder, and
 * requireNotNull throws IllegalArgumentException when resultFormat is null, so every built
 * instance has a result format. correctErrors, run before build, fills a missing resultFormat with
 * a ResultFormat.SdkUnknown that holds the text no value provided, which lets construction go
 * ahead.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProtectedQueryInputParameters private constructor(builder: Builder) {
    public val computeConfiguration: ComputeConfiguration? = builder.computeConfiguration
    public val resultFormat: ResultFormat = requireNotNull(builder.resultFormat) { "A non-null value must be provided for resultFormat" }
    public val sqlParameters: ProtectedQuerySqlParameters? = builder.sqlParameters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProtectedQueryInputParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProtectedQueryInputParameters(")
        append("computeConfiguration=$computeConfiguration,")
        append("resultFormat=$resultFormat,")
        append("sqlParameters=$sqlParameters")
        append(")")
    }

    override fun hashCode(): Int {
        var result = computeConfiguration?.hashCode() ?: 0
        // resultFormat is non-null after construction, so it is hashed directly. With the other
        // two fields null, the hash is 31 times the resultFormat hash.
        result = 31 * result + (resultFormat.hashCode())
        result = 31 * result + (sqlParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProtectedQueryInputParameters

        if (computeConfiguration != other.computeConfiguration) return false
        // The formats are compared through ResultFormat's equals, so instances with different
        // result formats are unequal even when everything else matches.
        if (resultFormat != other.resultFormat) return false
        if (sqlParameters != other.sqlParameters) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ProtectedQueryInputParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var computeConfiguration: ComputeConfiguration? = null
        public var resultFormat: ResultFormat? = null
        public var sqlParameters: ProtectedQuerySqlParameters? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProtectedQueryInputParameters) : this() {
            this.computeConfiguration = x.computeConfiguration
            // copy keeps the existing resultFormat, so a copied instance passes the non-null check
            // unless the block sets the format to null.
            this.resultFormat = x.resultFormat
            this.sqlParameters = x.sqlParameters
        }

        @PublishedApi
        internal fun build(): ProtectedQueryInputParameters = ProtectedQueryInputParameters(this)

        internal fun correctErrors(): Builder = apply {
            if (resultFormat == null) resultFormat = ResultFormat.SdkUnknown("no value provided")
        }
    }
}
