/*
 * Pairs an optional AudienceSize with an optional Double score as an immutable value, built
 * through the nested Builder by invoke or copy. equals, hashCode and toString cover both fields,
 * with audienceSize first.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RelevanceMetric private constructor(builder: Builder) {
    public val audienceSize: AudienceSize? = builder.audienceSize
    public val score: Double? = builder.score

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RelevanceMetric = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RelevanceMetric(")
        append("audienceSize=$audienceSize,")
        append("score=$score")
        append(")")
    }

    override fun hashCode(): Int {
        // With both fields null the result is 0. With only score set, the result equals the
        // score's own hash, since 31 times 0 contributes nothing.
        var result = audienceSize?.hashCode() ?: 0
        result = 31 * result + (score?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RelevanceMetric

        if (audienceSize != other.audienceSize) return false
        if (score != other.score) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RelevanceMetric = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var audienceSize: AudienceSize? = null
        public var score: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RelevanceMetric) : this() {
            this.audienceSize = x.audienceSize
            this.score = x.score
        }

        @PublishedApi
        internal fun build(): RelevanceMetric = RelevanceMetric(this)

        // Neither field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = apply {}
    }
}
