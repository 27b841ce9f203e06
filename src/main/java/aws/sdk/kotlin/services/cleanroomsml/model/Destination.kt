/*
 * Wraps one optional S3ConfigMap as an immutable output destination that is created only through
 * its Builder. Callers either assign an S3ConfigMap directly or use the nested s3Destination
 * block, which builds one in place. The companion invoke and copy both apply a block to a Builder
 * and then call build, and the private constructor reads the field once. Equality, hashing and
 * toString all delegate to that single field, so their results follow the S3ConfigMap's own
 * implementations.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import kotlin.PublishedApi

/**
 * An object containing information about the output location for
 * the compute resource.
 */
public class Destination private constructor(builder: Builder) {
    /**
     * The Amazon S3 bucket that stores the results.
     */
    public val s3Destination: aws.sdk.kotlin.services.cleanroomsml.model.S3ConfigMap? = builder.s3Destination

    public companion object {
        /**
         * Leaving s3Destination unset in the block yields a Destination whose field is null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.cleanroomsml.model.Destination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Destination(")
        append("s3Destination=$s3Destination")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing destination hashes to 0; otherwise the hash is the S3ConfigMap's own hash.
        var result = s3Destination?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.cleanroomsml.model.Destination

        // Uses S3ConfigMap's equals, so two destinations match exactly when their wrapped values
        // do.
        if (s3Destination != other.s3Destination) return false

        return true
    }

    /**
     * With the default empty block, the result is a new Destination that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.cleanroomsml.model.Destination = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon S3 bucket that stores the results.
         */
        public var s3Destination: aws.sdk.kotlin.services.cleanroomsml.model.S3ConfigMap? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cleanroomsml.model.Destination) : this() {
            // Copies the reference, so the builder and the source Destination share the same
            // S3ConfigMap object.
            this.s3Destination = x.s3Destination
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cleanroomsml.model.Destination = aws.sdk.kotlin.services.cleanroomsml.model.Destination(this)

        /**
         * The Amazon S3 bucket that stores the results.
         */
        public fun s3Destination(block: aws.sdk.kotlin.services.cleanroomsml.model.S3ConfigMap.Builder.() -> kotlin.Unit) {
            // Builds a fresh S3ConfigMap from the block and replaces any value set earlier; if it
            // is called twice, only the second result is kept.
            this.s3Destination = aws.sdk.kotlin.services.cleanroomsml.model.S3ConfigMap.invoke(block)
        }

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = apply {}
    }
}
