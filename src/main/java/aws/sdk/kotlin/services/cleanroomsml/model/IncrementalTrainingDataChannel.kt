/*
 * Describes one incremental training input as an immutable value. It needs a channel name and a
 * trained model ARN, and takes an optional version identifier. It is built through a Builder that
 * must hold both required fields before build, or construction throws. correctErrors can fill
 * missing required fields first.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IncrementalTrainingDataChannel private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException if the field is null; channelName is checked
     * before trainedModelArn, so when both are missing the message names channelName.
     */
    public val channelName: String = requireNotNull(builder.channelName) { "A non-null value must be provided for channelName" }
    public val trainedModelArn: String = requireNotNull(builder.trainedModelArn) { "A non-null value must be provided for trainedModelArn" }
    public val versionIdentifier: String? = builder.versionIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IncrementalTrainingDataChannel = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IncrementalTrainingDataChannel(")
        append("channelName=$channelName,")
        append("trainedModelArn=$trainedModelArn,")
        append("versionIdentifier=$versionIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // Both required fields are hashed directly, and only versionIdentifier can add 0. For
        // example, with version null the result is the channel hash times 961 plus the ARN hash
        // times 31.
        var result = channelName.hashCode()
        result = 31 * result + (trainedModelArn.hashCode())
        result = 31 * result + (versionIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IncrementalTrainingDataChannel

        if (channelName != other.channelName) return false
        if (trainedModelArn != other.trainedModelArn) return false
        if (versionIdentifier != other.versionIdentifier) return false

        return true
    }

    /**
     * The copy keeps both required values unless the block sets one to null, in which case build
     * throws.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IncrementalTrainingDataChannel = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var channelName: String? = null
        public var trainedModelArn: String? = null
        public var versionIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IncrementalTrainingDataChannel) : this() {
            this.channelName = x.channelName
            this.trainedModelArn = x.trainedModelArn
            this.versionIdentifier = x.versionIdentifier
        }

        @PublishedApi
        internal fun build(): IncrementalTrainingDataChannel = IncrementalTrainingDataChannel(this)

        // Sets any null required field to an empty string so build no longer throws;
        // versionIdentifier is left as is.
        internal fun correctErrors(): Builder = apply {
            if (channelName == null) channelName = ""
            if (trainedModelArn == null) trainedModelArn = ""
        }
    }
}
