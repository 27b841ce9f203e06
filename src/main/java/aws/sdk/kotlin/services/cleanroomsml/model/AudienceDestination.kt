/*
 * Holds one optional S3ConfigMap as an immutable value that can only be built through its Builder.
 * The companion invoke and copy both run a Builder block and call build, which hands the builder
 * to the private constructor. equals, hashCode and toString all read that single field, so two
 * instances are equal exactly when their s3Destination values are equal, and a null field hashes
 * to 0.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AudienceDestination private constructor(builder: Builder) {
    public val s3Destination: S3ConfigMap? = builder.s3Destination

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AudienceDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AudienceDestination(")
        append("s3Destination=$s3Destination")
        append(")")
    }

    override fun hashCode(): Int {
        var result = s3Destination?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AudienceDestination

        if (s3Destination != other.s3Destination) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AudienceDestination = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Destination: S3ConfigMap? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AudienceDestination) : this() {
            this.s3Destination = x.s3Destination
        }

        @PublishedApi
        internal fun build(): AudienceDestination = AudienceDestination(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
