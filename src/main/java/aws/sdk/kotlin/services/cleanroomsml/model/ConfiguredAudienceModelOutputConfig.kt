/*
 * Wraps an optional audience destination in an immutable value whose Builder is the only way to
 * create it. The private constructor reads destination from the Builder once, so later changes to
 * that Builder don't reach an instance that is already built.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConfiguredAudienceModelOutputConfig private constructor(builder: Builder) {
    public val destination: AudienceDestination? = builder.destination

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConfiguredAudienceModelOutputConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConfiguredAudienceModelOutputConfig(")
        append("destination=$destination")
        append(")")
    }

    override fun hashCode(): Int {
        var result = destination?.hashCode() ?: 0
        return result
    }

    /**
     * Requires the exact same runtime class, not just a compatible type, before comparing
     * destination, which keeps equality symmetric and in step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfiguredAudienceModelOutputConfig

        if (destination != other.destination) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConfiguredAudienceModelOutputConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destination: AudienceDestination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfiguredAudienceModelOutputConfig) : this() {
            // Copies the reference to the existing destination, so a copy shares that object
            // unless the block assigns a new one.
            this.destination = x.destination
        }

        @PublishedApi
        internal fun build(): ConfiguredAudienceModelOutputConfig = ConfiguredAudienceModelOutputConfig(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
