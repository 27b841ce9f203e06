/*
 * Holds one optional ARN for a request, and instances are made only through the Builder. The
 * companion invoke runs a configuration block on a fresh Builder and then builds it. copy first
 * seeds a Builder from an existing instance, so fields the block leaves alone carry over.
 * Equality, hashing and the text form depend on the ARN alone.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetConfiguredModelAlgorithmRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) for the configured model algorithm.
     */
    public val configuredModelAlgorithmArn: kotlin.String? = builder.configuredModelAlgorithmArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetConfiguredModelAlgorithmRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetConfiguredModelAlgorithmRequest(")
        append("configuredModelAlgorithmArn=$configuredModelAlgorithmArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null ARN hashes to 0, so two requests without an ARN hash alike and also compare
        // equal.
        var result = configuredModelAlgorithmArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConfiguredModelAlgorithmRequest

        if (configuredModelAlgorithmArn != other.configuredModelAlgorithmArn) return false

        return true
    }

    /**
     * With the default empty block, the result equals this instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetConfiguredModelAlgorithmRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) for the configured model algorithm.
         */
        public var configuredModelAlgorithmArn: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: GetConfiguredModelAlgorithmRequest) : this() {
            // Used by copy to start from the current ARN.
            this.configuredModelAlgorithmArn = x.configuredModelAlgorithmArn
        }

        // A null ARN passes through unchecked.
        @PublishedApi
        internal fun build(): GetConfiguredModelAlgorithmRequest = GetConfiguredModelAlgorithmRequest(this)

        /**
         * Correct Errors for the Builders
         */
        internal fun correctErrors(): Builder = this
    }
}
