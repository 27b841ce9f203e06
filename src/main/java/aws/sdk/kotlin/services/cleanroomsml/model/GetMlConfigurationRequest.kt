/*
 * Wraps one optional membershipIdentifier string in an immutable value with content equality.
 * invoke builds it from an empty Builder, and copy builds it from a Builder seeded with the
 * current value.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetMlConfigurationRequest private constructor(builder: Builder) {
    public val membershipIdentifier: String? = builder.membershipIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetMlConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetMlConfigurationRequest(")
        append("membershipIdentifier=$membershipIdentifier")
        append(")")
    }

    /**
     * The hash equals the string's own hash, or 0 when the identifier is null.
     */
    override fun hashCode(): Int {
        var result = membershipIdentifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMlConfigurationRequest

        // == is null-safe, so two requests that both lack the identifier are equal.
        if (membershipIdentifier != other.membershipIdentifier) return false

        return true
    }

    /**
     * With no block, this returns an equal but separate request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetMlConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var membershipIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetMlConfigurationRequest) : this() {
            // Carries the single field over so copy keeps it.
            this.membershipIdentifier = x.membershipIdentifier
        }

        @PublishedApi
        internal fun build(): GetMlConfigurationRequest = GetMlConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
