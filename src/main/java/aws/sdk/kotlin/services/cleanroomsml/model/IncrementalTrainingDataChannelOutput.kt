/*
 * Holds three optional strings, a channel name, a model name and a version identifier, as an
 * immutable value that is made only through its nested Builder. The companion invoke and copy both
 * run a caller block against a Builder and then call build. build hands the Builder to the private
 * constructor, which reads each field once. Equality, hashing and toString use all three fields,
 * so two instances with the same strings can stand in for each other as map keys.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IncrementalTrainingDataChannelOutput private constructor(builder: Builder) {
    public val channelName: String? = builder.channelName
    public val modelName: String? = builder.modelName
    public val versionIdentifier: String? = builder.versionIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IncrementalTrainingDataChannelOutput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IncrementalTrainingDataChannelOutput(")
        append("channelName=$channelName,")
        append("modelName=$modelName,")
        append("versionIdentifier=$versionIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, and nulls count as 0, so an
        // instance with every field null hashes to 0.
        var result = channelName?.hashCode() ?: 0
        result = 31 * result + (modelName?.hashCode() ?: 0)
        result = 31 * result + (versionIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IncrementalTrainingDataChannelOutput

        if (channelName != other.channelName) return false
        if (modelName != other.modelName) return false
        if (versionIdentifier != other.versionIdentifier) return false

        return true
    }

    /**
     * Starts a Builder from this instance's values, so the block only sets the fields that change,
     * and this object is left as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IncrementalTrainingDataChannelOutput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var channelName: String? = null
        public var modelName: String? = null
        public var versionIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IncrementalTrainingDataChannelOutput) : this() {
            this.channelName = x.channelName
            this.modelName = x.modelName
            this.versionIdentifier = x.versionIdentifier
        }

        @PublishedApi
        internal fun build(): IncrementalTrainingDataChannelOutput = IncrementalTrainingDataChannelOutput(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
