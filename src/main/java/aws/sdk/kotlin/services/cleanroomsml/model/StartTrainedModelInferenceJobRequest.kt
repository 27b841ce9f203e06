/*
 * Carries the six optional inputs for starting an inference job on a trained model: a configured
 * model algorithm association ARN, a description, a membership identifier, a job name, the trained
 * model ARN and a version identifier. Like the export request, it is built only through the nested
 * Builder by invoke or copy. build passes the builder to the private constructor, which copies
 * each field reference once, and nothing is checked for null here. equals, hashCode and toString
 * follow the fields in declaration order, starting with the association ARN.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartTrainedModelInferenceJobRequest private constructor(builder: Builder) {
    public val configuredModelAlgorithmAssociationArn: String? = builder.configuredModelAlgorithmAssociationArn
    public val description: String? = builder.description
    public val membershipIdentifier: String? = builder.membershipIdentifier
    public val name: String? = builder.name
    public val trainedModelArn: String? = builder.trainedModelArn
    public val trainedModelVersionIdentifier: String? = builder.trainedModelVersionIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartTrainedModelInferenceJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartTrainedModelInferenceJobRequest(")
        append("configuredModelAlgorithmAssociationArn=$configuredModelAlgorithmAssociationArn,")
        append("description=$description,")
        append("membershipIdentifier=$membershipIdentifier,")
        append("name=$name,")
        append("trainedModelArn=$trainedModelArn,")
        append("trainedModelVersionIdentifier=$trainedModelVersionIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field's hash. Two requests that hold
        // the same two strings in, say, name and description, but swapped, therefore usually hash
        // differently. Nulls add 0 at their step.
        var result = configuredModelAlgorithmAssociationArn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (trainedModelArn?.hashCode() ?: 0)
        result = 31 * result + (trainedModelVersionIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartTrainedModelInferenceJobRequest

        // The fields are compared in declaration order, and the first mismatch returns false
        // without checking the rest.
        if (configuredModelAlgorithmAssociationArn != other.configuredModelAlgorithmAssociationArn) return false
        if (description != other.description) return false
        if (membershipIdentifier != other.membershipIdentifier) return false
        if (name != other.name) return false
        if (trainedModelArn != other.trainedModelArn) return false
        if (trainedModelVersionIdentifier != other.trainedModelVersionIdentifier) return false

        return true
    }

    /**
     * The builder starts from all six of this instance's values, so a block such as copy { name =
     * null } changes only that one field in the new instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartTrainedModelInferenceJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuredModelAlgorithmAssociationArn: String? = null
        public var description: String? = null
        public var membershipIdentifier: String? = null
        public var name: String? = null
        public var trainedModelArn: String? = null
        public var trainedModelVersionIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartTrainedModelInferenceJobRequest) : this() {
            this.configuredModelAlgorithmAssociationArn = x.configuredModelAlgorithmAssociationArn
            this.description = x.description
            this.membershipIdentifier = x.membershipIdentifier
            this.name = x.name
            this.trainedModelArn = x.trainedModelArn
            this.trainedModelVersionIdentifier = x.trainedModelVersionIdentifier
        }

        @PublishedApi
        internal fun build(): StartTrainedModelInferenceJobRequest = StartTrainedModelInferenceJobRequest(this)

        // All six fields are optional, so there is nothing to fill in and the builder is returned
        // as it is.
        internal fun correctErrors(): Builder = apply {}
    }
}
