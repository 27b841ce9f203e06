/*
 * Wraps an optional list of RelevanceMetric as an immutable value built only through its Builder.
 * The constructor stores the same list reference the builder holds, and the copy constructor
 * passes that reference on. A copy made without a block therefore shares the list with the
 * original.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AudienceQualityMetrics private constructor(builder: Builder) {
    public val relevanceMetrics: List<RelevanceMetric>? = builder.relevanceMetrics

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AudienceQualityMetrics = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AudienceQualityMetrics(")
        append("relevanceMetrics=$relevanceMetrics")
        append(")")
    }

    /**
     * Delegates to the list's own hashCode, which depends on element order. A null list hashes to
     * 0 and an empty List to 1, so the two also fail equals against each other.
     */
    override fun hashCode(): Int {
        var result = relevanceMetrics?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AudienceQualityMetrics

        if (relevanceMetrics != other.relevanceMetrics) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AudienceQualityMetrics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var relevanceMetrics: List<RelevanceMetric>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AudienceQualityMetrics) : this() {
            this.relevanceMetrics = x.relevanceMetrics
        }

        @PublishedApi
        internal fun build(): AudienceQualityMetrics = AudienceQualityMetrics(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
