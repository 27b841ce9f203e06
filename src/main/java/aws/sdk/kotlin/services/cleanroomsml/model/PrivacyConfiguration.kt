/*
 * Holds an optional TrainedModelsConfigurationPolicy as an immutable value built through its
 * Builder. invoke and copy both fill a Builder and call build. Equality, hashing and toString
 * defer to the nested policy.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PrivacyConfiguration private constructor(builder: Builder) {
    public val trainedModels: TrainedModelsConfigurationPolicy? = builder.trainedModels

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PrivacyConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PrivacyConfiguration(")
        append("trainedModels=$trainedModels")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing policy hashes to 0, and otherwise the result is exactly the nested policy's
        // hash.
        var result = trainedModels?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PrivacyConfiguration

        if (trainedModels != other.trainedModels) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PrivacyConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var trainedModels: TrainedModelsConfigurationPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PrivacyConfiguration) : this() {
            // Only the reference is taken, so the copy and the original hold the same nested
            // policy object.
            this.trainedModels = x.trainedModels
        }

        @PublishedApi
        internal fun build(): PrivacyConfiguration = PrivacyConfiguration(this)

        // trainedModels is optional, so no default is needed before build.
        internal fun correctErrors(): Builder = apply {}
    }
}
