/*
 * A value with no fields, built through a Builder that holds no state. The companion invoke and
 * copy both end in build, which simply wraps the Builder. Because equality and hashing go by class
 * alone, any two instances compare equal and share one hash code.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StatusDetails private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StatusDetails = Builder().apply(block).build()
    }

    override fun toString(): String = "StatusDetails()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StatusDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StatusDetails) : this()

        @PublishedApi
        internal fun build(): StatusDetails = StatusDetails(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
