/*
 * Carries the six optional inputs for starting an export of a trained model: a description, a
 * membership identifier, a job name, a TrainedModelExportOutputConfiguration, the trained model
 * ARN and a version identifier. Instances come only from the nested Builder. invoke starts empty,
 * copy starts from this instance, and build hands the builder to the private constructor, which
 * reads each field once. No field is checked for null here, so any combination of null fields
 * builds without error. equals, hashCode and toString walk the fields in the same order.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartTrainedModelExportJobRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val membershipIdentifier: String? = builder.membershipIdentifier
    public val name: String? = builder.name
    public val outputConfiguration: TrainedModelExportOutputConfiguration? = builder.outputConfiguration
    public val trainedModelArn: String? = builder.trainedModelArn
    public val trainedModelVersionIdentifier: String? = builder.trainedModelVersionIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartTrainedModelExportJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartTrainedModelExportJobRequest(")
        append("description=$description,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("name=$name,")
        append("outputConfiguration=$outputConfiguration,")
        append("trainedModelArn=$trainedModelArn,")
        append("trainedModelVersionIdentifier=$trainedModelVersionIdentifier")
        append(")")
    }

    /**
     * With six fields, the first field's hash ends up weighted by 31 to the fifth (28,629,151).
     * Int arithmetic wraps around on overflow without error, so large string hashes give negative
     * results rather than failures. A null field adds 0 at its step.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (outputConfiguration?.hashCode() ?: 0)
        result = 31 * result + (trainedModelArn?.hashCode() ?: 0)
        result = 31 * result + (trainedModelVersionIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartTrainedModelExportJobRequest

        if (description != other.description) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (name != other.name) return false
        // outputConfiguration is compared with its own type's equals, so equality of whole
        // requests depends on how that nested type defines it.
        if (outputConfiguration != other.outputConfiguration) return false
        if (trainedModelArn != other.trainedModelArn) return false
        if (trainedModelVersionIdentifier != other.trainedModelVersionIdentifier) return false

        return true
    }

    /**
     * copy { description = null } returns an instance that matches this one in every field except
     * description, which becomes null. With no block, copy returns an equal instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartTrainedModelExportJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var membershipIdentifier: String? = null
        public var name: String? = null
        public var outputConfiguration: TrainedModelExportOutputConfiguration? = null
        public var trainedModelArn: String? = null
        public var trainedModelVersionIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartTrainedModelExportJobRequest) : this() {
            this.description = x.description
            this.membershipIdentifier = x.membershipIdentifier
            this.name = x.name
            this.outputConfiguration = x.outputConfiguration
            this.trainedModelArn = x.trainedModelArn
            this.trainedModelVersionIdentifier = x.trainedModelVersionIdentifier
        }

        @PublishedApi
        internal fun build(): StartTrainedModelExportJobRequest = StartTrainedModelExportJobRequest(this)

        // No field is required, so correctErrors returns the builder unchanged.
        internal fun correctErrors(): Builder = apply {}
    }
}
