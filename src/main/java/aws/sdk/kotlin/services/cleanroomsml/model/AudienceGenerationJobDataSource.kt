/*
 * Holds an audience data-source setting in which roleArn is mandatory and the S3, compute and
 * SQL-parameter parts are optional. The private constructor checks roleArn, and it is reached only
 * through Builder.build from the companion invoke or copy. A block that never sets roleArn
 * therefore fails at build time instead of producing a half-filled object. equals, hashCode and
 * toString cover all four fields.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AudienceGenerationJobDataSource private constructor(builder: Builder) {
    public val dataSource: S3ConfigMap? = builder.dataSource
    /**
     * requireNotNull throws IllegalArgumentException with this message while the builder still
     * holds null. As a result roleArn is never null after construction, and it is hashed without a
     * null check.
     */
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val sqlComputeConfiguration: ComputeConfiguration? = builder.sqlComputeConfiguration
    public val sqlParameters: ProtectedQuerySqlParameters? = builder.sqlParameters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AudienceGenerationJobDataSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AudienceGenerationJobDataSource(")
        append("dataSource=$dataSource,")
        append("roleArn=$roleArn,")
        append("sqlComputeConfiguration=$sqlComputeConfiguration,")
        append("sqlParameters=$sqlParameters")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataSource?.hashCode() ?: 0
        result = 31 * result + (roleArn.hashCode())
        result = 31 * result + (sqlComputeConfiguration?.hashCode() ?: 0)
        result = 31 * result + (sqlParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AudienceGenerationJobDataSource

        if (dataSource != other.dataSource) return false
        if (roleArn != other.roleArn) return false
        if (sqlComputeConfiguration != other.sqlComputeConfiguration) return false
        if (sqlParameters != other.sqlParameters) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AudienceGenerationJobDataSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataSource: S3ConfigMap? = null
        public var roleArn: String? = null
        public var sqlComputeConfiguration: ComputeConfiguration? = null
        public var sqlParameters: ProtectedQuerySqlParameters? = null

        @PublishedApi
        internal constructor()

        // Copies roleArn from a built instance, so copy keeps it non-null, and build succeeds
        // unless the block sets it back to null.
        @PublishedApi
        internal constructor(x: AudienceGenerationJobDataSource) : this() {
            this.dataSource = x.dataSource
            this.roleArn = x.roleArn
            this.sqlComputeConfiguration = x.sqlComputeConfiguration
            this.sqlParameters = x.sqlParameters
        }

        @PublishedApi
        internal fun build(): AudienceGenerationJobDataSource = AudienceGenerationJobDataSource(this)

        // Replaces a missing roleArn with an empty string so that build no longer throws; the
        // other three fields stay null.
        internal fun correctErrors(): Builder = apply {
            if (roleArn == null) roleArn = ""
        }
    }
}
