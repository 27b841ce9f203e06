package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Construction throws IllegalArgumentException from requireNotNull if configuredModelAlgorithmArn,
 * createTime, name, roleArn or updateTime is still null on the builder. The other fields may stay
 * null.
 */
public class GetConfiguredModelAlgorithmResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) for the configured model algorithm.
     */
    public val configuredModelAlgorithmArn: kotlin.String = requireNotNull(builder.configuredModelAlgorithmArn) { "A non-null value must be provided for configuredModelAlgorithmArn" }

    /**
     * The time at which the configured model algorithm was created.
     */
    public val createTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createTime) { "A non-null value must be provided for createTime" }

    /**
     * The description of the configured model algorithm.
     */
    public val description: kotlin.String? = builder.description

    /**
     * Defines the Docker container configuration for use for inference with the model algorithm.
     */
    public val inferenceContainerConfig: aws.sdk.kotlin.services.cleanroomsml.model.InferenceContainerConfig? = builder.inferenceContainerConfig

    /**
     * The Key Management Service (KMS) key ARN for the key used to encrypt the model algorithm.
     */
    public val kmsKeyArn: kotlin.String? = builder.kmsKeyArn

    /**
     * The name of the configured model algorithm.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The Amazon Resource Name (ARN) of the IAM role that is used to read the algorithm and container image.
     */
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    /**
     * The optional metadata that you apply to the configured model algorithm to help you identify it.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * Defines the Docker container configuration for used for training the model.
     */
    public val trainingContainerConfig: aws.sdk.kotlin.services.cleanroomsml.model.ContainerConfig? = builder.trainingContainerConfig

    /**
     * The time at which the configured model algorithm was most recently updated.
     */
    public val updateTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    public companion object {
        /**
         * The block runs on a fresh builder, so any required field it does not set stays null and
         * this call throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetConfiguredModelAlgorithmResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetConfiguredModelAlgorithmResponse(")
        append("configuredModelAlgorithmArn=$configuredModelAlgorithmArn,")
        append("createTime=$createTime,")
        append("description=$description,")
        append("inferenceContainerConfig=$inferenceContainerConfig,")
        append("kmsKeyArn=$kmsKeyArn,")
        append("name=$name,")
        append("roleArn=$roleArn,")
        append("tags=$tags,")
        append("trainingContainerConfig=$trainingContainerConfig,")
        append("updateTime=$updateTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // This is a 31-multiplier combination over the same ten fields that equals compares. A
        // null optional field adds 0 at its position, so when a field is added it must go into
        // both this method and equals.
        var result = configuredModelAlgorithmArn.hashCode()
        result = 31 * result + (createTime.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (inferenceContainerConfig?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (roleArn.hashCode())
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (trainingContainerConfig?.hashCode() ?: 0)
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The classes must match exactly rather than pass an is-check, so only another
        // GetConfiguredModelAlgorithmResponse can compare equal.
        if (other == null || this::class != other::class) return false

        other as GetConfiguredModelAlgorithmResponse

        if (configuredModelAlgorithmArn != other.configuredModelAlgorithmArn) return false
        if (createTime != other.createTime) return false
        if (description != other.description) return false
        if (inferenceContainerConfig != other.inferenceContainerConfig) return false
        if (kmsKeyArn != other.kmsKeyArn) return false
        if (name != other.name) return false
        if (roleArn != other.roleArn) return false
        if (tags != other.tags) return false
        if (trainingContainerConfig != other.trainingContainerConfig) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * The required-field checks run again after the block, so setting a required field to null
     * inside the block makes copy throw.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetConfiguredModelAlgorithmResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) for the configured model algorithm.
         */
        public var configuredModelAlgorithmArn: kotlin.String? = null

        /**
         * The time at which the configured model algorithm was created.
         */
        public var createTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The description of the configured model algorithm.
         */
        public var description: kotlin.String? = null

        /**
         * Defines the Docker container configuration for use for inference with the model algorithm.
         */
        public var inferenceContainerConfig: aws.sdk.kotlin.services.cleanroomsml.model.InferenceContainerConfig? = null

        /**
         * The Key Management Service (KMS) key ARN for the key used to encrypt the model algorithm.
         */
        public var kmsKeyArn: kotlin.String? = null

        /**
         * The name of the configured model algorithm.
         */
        public var name: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the IAM role that is used to read the algorithm and container image.
         */
        public var roleArn: kotlin.String? = null

        /**
         * The optional metadata that you apply to the configured model algorithm to help you identify it.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        /**
         * Defines the Docker container configuration for used for training the model.
         */
        public var trainingContainerConfig: aws.sdk.kotlin.services.cleanroomsml.model.ContainerConfig? = null

        /**
         * The time at which the configured model algorithm was most recently updated.
         */
        public var updateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public constructor()
        // Copies every field as is, including the nested configs and the tags map reference, for
        // use by copy.
        @PublishedApi
        internal constructor(x: GetConfiguredModelAlgorithmResponse) : this() {
            this.configuredModelAlgorithmArn = x.configuredModelAlgorithmArn
            this.createTime = x.createTime
            this.description = x.description
            this.inferenceContainerConfig = x.inferenceContainerConfig
            this.kmsKeyArn = x.kmsKeyArn
            this.name = x.name
            this.roleArn = x.roleArn
            this.tags = x.tags
            this.trainingContainerConfig = x.trainingContainerConfig
            this.updateTime = x.updateTime
        }

        // Instances are created only through this path, and the private constructor performs the
        // non-null checks.
        @PublishedApi
        internal fun build(): GetConfiguredModelAlgorithmResponse = GetConfiguredModelAlgorithmResponse(this)

        /**
         * Defines the Docker container configuration for use for inference with the model algorithm.
         */
        public fun inferenceContainerConfig(block: aws.sdk.kotlin.services.cleanroomsml.model.InferenceContainerConfig.Builder.() -> kotlin.Unit) { 
            // This replaces the whole nested config with a freshly built one, and values set on
            // the previous config are not merged in.
            this.inferenceContainerConfig = aws.sdk.kotlin.services.cleanroomsml.model.InferenceContainerConfig.invoke(block)
        }

        /**
         * Defines the Docker container configuration for used for training the model.
         */
        public fun trainingContainerConfig(block: aws.sdk.kotlin.services.cleanroomsml.model.ContainerConfig.Builder.() -> kotlin.Unit) { 
            // Like inferenceContainerConfig, this replaces the existing value rather than merging
            // into it.
            this.trainingContainerConfig = aws.sdk.kotlin.services.cleanroomsml.model.ContainerConfig.invoke(block)
        }

        /**
         * Correct Errors for the Builders
         */
        internal fun correctErrors(): Builder = this.also { 
            // Each required field that is still null gets a placeholder here so that build passes
            // the non-null checks. Fields already set and all optional fields are left untouched.
            if (configuredModelAlgorithmArn == null) { 
                configuredModelAlgorithmArn = ""
            }
            if (createTime == null) { 
                // Epoch second 0 stands in for a missing timestamp, and a reader cannot tell it
                // apart from a real timestamp at the epoch itself.
                createTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            if (name == null) { 
                name = ""
            }
            if (roleArn == null) { 
                roleArn = ""
            }
            if (updateTime == null) { 
                updateTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
        }
    }
}
