/*
 * Wraps one optional S3 URI string in an immutable value. The value is built only through the
 * nested Builder, by invoke for a new one or by copy to start from an existing one.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3ConfigMap private constructor(builder: Builder) {
    public val s3Uri: String? = builder.s3Uri

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3ConfigMap = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3ConfigMap(")
        append("s3Uri=$s3Uri")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the URI's own hash, or 0 when the URI is null, so all instances without a
        // URI hash alike.
        var result = s3Uri?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3ConfigMap

        if (s3Uri != other.s3Uri) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): S3ConfigMap = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Uri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3ConfigMap) : this() {
            this.s3Uri = x.s3Uri
        }

        @PublishedApi
        internal fun build(): S3ConfigMap = S3ConfigMap(this)

        // The single field is optional, so nothing is filled in.
        internal fun correctErrors(): Builder = apply {}
    }
}
