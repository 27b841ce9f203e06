/*
 * Holds one optional configured model algorithm ARN as an immutable value. It is built through the
 * companion's DSL invoke or through copy, which start a Builder empty or from an existing
 * instance, run the caller's block and call build().
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteConfiguredModelAlgorithmRequest private constructor(builder: Builder) {
    public val configuredModelAlgorithmArn: String? = builder.configuredModelAlgorithmArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteConfiguredModelAlgorithmRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteConfiguredModelAlgorithmRequest(")
        append("configuredModelAlgorithmArn=$configuredModelAlgorithmArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the ARN's own hash, or 0 when it is null, so an unset request hashes to 0.
        var result = configuredModelAlgorithmArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteConfiguredModelAlgorithmRequest

        if (configuredModelAlgorithmArn != other.configuredModelAlgorithmArn) return false

        return true
    }

    /**
     * The default empty block makes copy() return a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteConfiguredModelAlgorithmRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuredModelAlgorithmArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteConfiguredModelAlgorithmRequest) : this() {
            this.configuredModelAlgorithmArn = x.configuredModelAlgorithmArn
        }

        @PublishedApi
        internal fun build(): DeleteConfiguredModelAlgorithmRequest = DeleteConfiguredModelAlgorithmRequest(this)

        // Nothing is filled in, so a null ARN reaches the instance unchanged.
        internal fun correctErrors(): Builder = apply {}
    }
}
