/*
 * Holds an immutable set of three optional values for a SQL query: an analysis template ARN, a map
 * of named string parameters and the query text. Instances come only from the nested Builder.
 * invoke starts an empty builder and copy seeds one from an existing instance; the caller's block
 * then sets fields, and build hands the builder to the private constructor, which reads each field
 * once. equals, hashCode and toString cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProtectedQuerySqlParameters private constructor(builder: Builder) {
    public val analysisTemplateArn: String? = builder.analysisTemplateArn
    /**
     * The constructor stores the builder's map reference as it is, so a mutable map the caller
     * keeps and changes later also changes what this instance reports.
     */
    public val parameters: Map<String, String>? = builder.parameters
    public val queryString: String? = builder.queryString

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProtectedQuerySqlParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProtectedQuerySqlParameters(")
        append("analysisTemplateArn=$analysisTemplateArn,")
        append("parameters=$parameters,")
        append("queryString=$queryString")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and each later step multiplies the running value by 31 first,
        // so swapping two values between fields changes the hash.
        var result = analysisTemplateArn?.hashCode() ?: 0
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (queryString?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProtectedQuerySqlParameters

        if (analysisTemplateArn != other.analysisTemplateArn) return false
        if (parameters != other.parameters) return false
        if (queryString != other.queryString) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ProtectedQuerySqlParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var analysisTemplateArn: String? = null
        public var parameters: Map<String, String>? = null
        public var queryString: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProtectedQuerySqlParameters) : this() {
            this.analysisTemplateArn = x.analysisTemplateArn
            this.parameters = x.parameters
            this.queryString = x.queryString
        }

        @PublishedApi
        internal fun build(): ProtectedQuerySqlParameters = ProtectedQuerySqlParameters(this)

        // No field here is required, so correctErrors leaves the builder as it is.
        internal fun correctErrors(): Builder = apply {}
    }
}
