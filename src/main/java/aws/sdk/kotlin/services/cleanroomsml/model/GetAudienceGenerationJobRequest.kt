/*
 * Holds one optional audience generation job ARN as an immutable request value that can only be
 * created through its Builder. The companion invoke starts from an empty Builder, while copy
 * starts from one filled from an existing request. In both cases the caller's block runs first,
 * and then build passes the Builder to the private constructor, which reads the ARN once.
 * Equality, hashing and toString depend on that ARN alone.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import kotlin.PublishedApi

public class GetAudienceGenerationJobRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the audience generation job for which you want information.
     */
    public val audienceGenerationJobArn: kotlin.String? = builder.audienceGenerationJobArn

    public companion object {
        /**
         * The ARN may be left null, since this factory performs no check that it is present.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAudienceGenerationJobRequest(")
        append("audienceGenerationJobArn=$audienceGenerationJobArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ARN gives a hash of 0; otherwise the hash is the string's own hash.
        var result = audienceGenerationJobArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the runtime classes are compared, null and objects of any other type return
        // false.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobRequest

        if (audienceGenerationJobArn != other.audienceGenerationJobArn) return false

        return true
    }

    /**
     * Any field the block does not touch keeps this request's value, and this request itself is
     * left unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the audience generation job for which you want information.
         */
        public var audienceGenerationJobArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobRequest) : this() {
            // Copies the source request's ARN so that copy can start from it.
            this.audienceGenerationJobArn = x.audienceGenerationJobArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobRequest = aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobRequest(this)

        // Returns this builder without changing anything.
        internal fun correctErrors(): Builder = apply {}
    }
}
