/*
 * Wraps one required image URI string in an immutable value that is created through its Builder.
 * build passes the Builder to the private constructor, where requireNotNull throws
 * IllegalArgumentException if imageUri was never set. correctErrors, run before build, replaces a
 * null with an empty string so that this check passes.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InferenceContainerConfig private constructor(builder: Builder) {
    public val imageUri: String = requireNotNull(builder.imageUri) { "A non-null value must be provided for imageUri" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InferenceContainerConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InferenceContainerConfig(")
        append("imageUri=$imageUri")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is exactly imageUri's hash, because imageUri is the only field.
        var result = imageUri.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InferenceContainerConfig

        if (imageUri != other.imageUri) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InferenceContainerConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var imageUri: String? = null

        @PublishedApi
        internal constructor()

        // copy uses this constructor, and it must be @PublishedApi because the public inline copy
        // is expanded into calling code.
        @PublishedApi
        internal constructor(x: InferenceContainerConfig) : this() {
            this.imageUri = x.imageUri
        }

        @PublishedApi
        internal fun build(): InferenceContainerConfig = InferenceContainerConfig(this)

        internal fun correctErrors(): Builder = apply {
            if (imageUri == null) imageUri = ""
        }
    }
}
