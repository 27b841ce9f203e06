/*
 * Describes which entity types to redact, with an optional custom entity configuration, as an
 * immutable value built through its Builder. entitiesToRedact is required, and the private
 * constructor's requireNotNull throws IllegalArgumentException when the Builder left it null.
 * correctErrors, run before build, turns a null list into an empty one, so construction succeeds
 * with no entities listed.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LogRedactionConfiguration private constructor(builder: Builder) {
    public val customEntityConfig: CustomEntityConfig? = builder.customEntityConfig
    public val entitiesToRedact: List<EntityType> = requireNotNull(builder.entitiesToRedact) { "A non-null value must be provided for entitiesToRedact" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LogRedactionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LogRedactionConfiguration(")
        append("customEntityConfig=$customEntityConfig,")
        append("entitiesToRedact=$entitiesToRedact")
        append(")")
    }

    override fun hashCode(): Int {
        var result = customEntityConfig?.hashCode() ?: 0
        // entitiesToRedact needs no null branch, because the constructor has already made it
        // non-null.
        result = 31 * result + (entitiesToRedact.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogRedactionConfiguration

        if (customEntityConfig != other.customEntityConfig) return false
        if (entitiesToRedact != other.entitiesToRedact) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LogRedactionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var customEntityConfig: CustomEntityConfig? = null
        public var entitiesToRedact: List<EntityType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LogRedactionConfiguration) : this() {
            this.customEntityConfig = x.customEntityConfig
            // The list is carried over by reference, so the copy and the original share one list
            // object.
            this.entitiesToRedact = x.entitiesToRedact
        }

        @PublishedApi
        internal fun build(): LogRedactionConfiguration = LogRedactionConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // emptyList() passes requireNotNull, and an empty list passes that check just as a
            // filled one does.
            if (entitiesToRedact == null) entitiesToRedact = emptyList()
        }
    }
}
