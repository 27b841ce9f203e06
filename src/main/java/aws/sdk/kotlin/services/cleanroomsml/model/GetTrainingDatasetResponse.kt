/*
 * Holds the fields returned for one training dataset as an immutable value filled through the
 * nested Builder. It is made by the companion invoke from an empty Builder, or by copy from one
 * seeded with an existing instance; build runs after the caller's block. equals, hashCode and
 * toString cover the same nine fields in declaration order.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * All properties are nullable and read from the builder without checks, so build cannot fail.
 */
public class GetTrainingDatasetResponse private constructor(builder: Builder) {
    public val createTime: Instant? = builder.createTime
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val roleArn: String? = builder.roleArn
    public val status: TrainingDatasetStatus? = builder.status
    public val tags: Map<String, String>? = builder.tags
    /**
     * The list reference is stored as given, so a mutable list changed after build is seen here;
     * tags works the same way.
     */
    public val trainingData: List<Dataset>? = builder.trainingData
    public val trainingDatasetArn: String? = builder.trainingDatasetArn
    public val updateTime: Instant? = builder.updateTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetTrainingDatasetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTrainingDatasetResponse(")
        append("createTime=$createTime,")
        append("description=$description,")
        append("name=$name,")
        append("roleArn=$roleArn,")
        append("status=$status,")
        append("tags=$tags,")
        append("trainingData=$trainingData,")
        append("trainingDatasetArn=$trainingDatasetArn,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Fields are folded in with multiplier 31, and nulls add 0. createTime is multiplied by 31
     * eight times, and updateTime is added unchanged; all nulls hash to 0.
     */
    override fun hashCode(): Int {
        var result = createTime?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (trainingData?.hashCode() ?: 0)
        result = 31 * result + (trainingDatasetArn?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can compare equal.
        if (other == null || this::class != other::class) return false

        other as GetTrainingDatasetResponse

        if (createTime != other.createTime) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (roleArn != other.roleArn) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        // The list is compared element by element in order, using each Dataset's equals.
        if (trainingData != other.trainingData) return false
        if (trainingDatasetArn != other.trainingDatasetArn) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * Keeps this instance's values except those assigned in the block.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetTrainingDatasetResponse = Builder(this).apply(block).build()

    /**
     * Fields start null and can be set in any order before build.
     */
    @SdkDsl
    public class Builder {
        public var createTime: Instant? = null
        public var description: String? = null
        public var name: String? = null
        public var roleArn: String? = null
        public var status: TrainingDatasetStatus? = null
        public var tags: Map<String, String>? = null
        public var trainingData: List<Dataset>? = null
        public var trainingDatasetArn: String? = null
        public var updateTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTrainingDatasetResponse) : this() {
            this.createTime = x.createTime
            this.description = x.description
            this.name = x.name
            this.roleArn = x.roleArn
            this.status = x.status
            this.tags = x.tags
            this.trainingData = x.trainingData
            this.trainingDatasetArn = x.trainingDatasetArn
            this.updateTime = x.updateTime
        }

        @PublishedApi
        internal fun build(): GetTrainingDatasetResponse = GetTrainingDatasetResponse(this)

        // Returns the builder unchanged, since nothing here is required.
        internal fun correctErrors(): Builder = apply {}
    }
}
