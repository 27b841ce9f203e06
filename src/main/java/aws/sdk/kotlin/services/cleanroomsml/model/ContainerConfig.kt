/*
 * Holds an optional container image URI as an immutable value. It is created with invoke and
 * changed only through copy, which rebuilds from a Builder preloaded with the current imageUri.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContainerConfig private constructor(builder: Builder) {
    public val imageUri: String? = builder.imageUri

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ContainerConfig(")
        append("imageUri=$imageUri")
        append(")")
    }

    /**
     * Equals the String hash of imageUri, or 0 when it is null, so it agrees with equals, which
     * compares only imageUri.
     */
    override fun hashCode(): Int {
        var result = imageUri?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContainerConfig

        if (imageUri != other.imageUri) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContainerConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var imageUri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ContainerConfig) : this() {
            this.imageUri = x.imageUri
        }

        @PublishedApi
        internal fun build(): ContainerConfig = ContainerConfig(this)

        // A no-op that returns the Builder unchanged, so a null imageUri stays null.
        internal fun correctErrors(): Builder = apply {}
    }
}
