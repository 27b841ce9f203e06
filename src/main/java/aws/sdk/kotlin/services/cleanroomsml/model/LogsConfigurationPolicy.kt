/*
 * Groups the settings of a logs policy: allowed account ids, a filter pattern, a nested
 * LogRedactionConfiguration and a LogType, each of them optional. Values are set on a Builder and
 * fixed by build. invoke and copy are the two entry points, and copy starts from an existing
 * policy. Equality and hashing walk all four fields in declaration order and delegate to the
 * nested types, so two policies match only when their nested redaction configurations and log
 * types also match.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LogsConfigurationPolicy private constructor(builder: Builder) {
    public val allowedAccountIds: List<String>? = builder.allowedAccountIds
    public val filterPattern: String? = builder.filterPattern
    public val logRedactionConfiguration: LogRedactionConfiguration? = builder.logRedactionConfiguration
    /**
     * LogType.fromValue maps every string to SdkUnknown, which is a data class, so two policies
     * match on this field when their log type strings are equal.
     */
    public val logType: LogType? = builder.logType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LogsConfigurationPolicy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LogsConfigurationPolicy(")
        append("allowedAccountIds=$allowedAccountIds,")
        append("filterPattern=$filterPattern,")
        append("logRedactionConfiguration=$logRedactionConfiguration,")
        append("logType=$logType")
        append(")")
    }

    override fun hashCode(): Int {
        // Adding or reordering fields changes every hash this produces, because each step
        // multiplies the previous result by 31.
        var result = allowedAccountIds?.hashCode() ?: 0
        result = 31 * result + (filterPattern?.hashCode() ?: 0)
        result = 31 * result + (logRedactionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (logType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogsConfigurationPolicy

        if (allowedAccountIds != other.allowedAccountIds) return false
        if (filterPattern != other.filterPattern) return false
        if (logRedactionConfiguration != other.logRedactionConfiguration) return false
        if (logType != other.logType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LogsConfigurationPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allowedAccountIds: List<String>? = null
        public var filterPattern: String? = null
        // The nested configuration is stored as built, so its required entitiesToRedact was
        // already checked when that configuration was constructed.
        public var logRedactionConfiguration: LogRedactionConfiguration? = null
        public var logType: LogType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LogsConfigurationPolicy) : this() {
            this.allowedAccountIds = x.allowedAccountIds
            this.filterPattern = x.filterPattern
            this.logRedactionConfiguration = x.logRedactionConfiguration
            this.logType = x.logType
        }

        @PublishedApi
        internal fun build(): LogsConfigurationPolicy = LogsConfigurationPolicy(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
