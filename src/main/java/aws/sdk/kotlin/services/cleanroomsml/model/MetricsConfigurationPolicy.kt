/*
 * Declares a metrics policy with no fields, so build only wraps an empty Builder and every
 * instance holds the same content.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MetricsConfigurationPolicy private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MetricsConfigurationPolicy = Builder().apply(block).build()
    }

    override fun toString(): String = "MetricsConfigurationPolicy()"

    /**
     * Hashing and equality by class make any two instances equal, which keeps the equals and
     * hashCode contract without any state.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MetricsConfigurationPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MetricsConfigurationPolicy) : this()

        @PublishedApi
        internal fun build(): MetricsConfigurationPolicy = MetricsConfigurationPolicy(this)

        // No field can be missing, so there is nothing to fill in here.
        internal fun correctErrors(): Builder = apply {}
    }
}
