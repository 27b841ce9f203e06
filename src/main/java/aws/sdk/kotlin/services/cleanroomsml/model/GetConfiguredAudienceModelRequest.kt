/*
 * Wraps a single optional configuredAudienceModelArn string in an immutable value with
 * content-based equality. invoke builds it from a fresh Builder, and copy builds it from a Builder
 * seeded with this instance's value.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetConfiguredAudienceModelRequest private constructor(builder: Builder) {
    public val configuredAudienceModelArn: String? = builder.configuredAudienceModelArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetConfiguredAudienceModelRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetConfiguredAudienceModelRequest(")
        append("configuredAudienceModelArn=$configuredAudienceModelArn")
        append(")")
    }

    /**
     * With one field, the hash is that string's own hash, or 0 when the ARN is null. Two requests
     * with equal ARNs therefore always hash alike.
     */
    override fun hashCode(): Int {
        var result = configuredAudienceModelArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConfiguredAudienceModelRequest

        // == on String? compares contents and treats two nulls as equal, so two requests that both
        // lack an ARN are equal.
        if (configuredAudienceModelArn != other.configuredAudienceModelArn) return false

        return true
    }

    /**
     * A block that sets nothing returns a new request holding the same ARN.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetConfiguredAudienceModelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuredAudienceModelArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetConfiguredAudienceModelRequest) : this() {
            // The only field is carried over here, which is what lets copy keep it.
            this.configuredAudienceModelArn = x.configuredAudienceModelArn
        }

        @PublishedApi
        internal fun build(): GetConfiguredAudienceModelRequest = GetConfiguredAudienceModelRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
