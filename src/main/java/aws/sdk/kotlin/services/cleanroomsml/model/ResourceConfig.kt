/*
 * Describes compute resources as three values: an instance count, an InstanceType and a volume
 * size in gigabytes. Unlike the optional-field types, each of these must be present. The builder
 * keeps nullable vars so a caller can set them in any order, and the private constructor then
 * applies requireNotNull to each one in declaration order. build therefore throws
 * IllegalArgumentException naming the first missing field. equals, hashCode and toString work on
 * the three non-null values.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceConfig private constructor(builder: Builder) {
    /**
     * A builder with instanceType and volumeSizeInGb set but instanceCount null fails here, before
     * the other two fields are read.
     */
    public val instanceCount: Int = requireNotNull(builder.instanceCount) { "A non-null value must be provided for instanceCount" }
    public val instanceType: InstanceType = requireNotNull(builder.instanceType) { "A non-null value must be provided for instanceType" }
    public val volumeSizeInGb: Int = requireNotNull(builder.volumeSizeInGb) { "A non-null value must be provided for volumeSizeInGb" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceConfig(")
        append("instanceCount=$instanceCount,")
        append("instanceType=$instanceType,")
        append("volumeSizeInGb=$volumeSizeInGb")
        append(")")
    }

    override fun hashCode(): Int {
        var result = instanceCount.hashCode()
        result = 31 * result + (instanceType.hashCode())
        result = 31 * result + (volumeSizeInGb.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceConfig

        if (instanceCount != other.instanceCount) return false
        if (instanceType != other.instanceType) return false
        if (volumeSizeInGb != other.volumeSizeInGb) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instanceCount: Int? = null
        public var instanceType: InstanceType? = null
        public var volumeSizeInGb: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceConfig) : this() {
            this.instanceCount = x.instanceCount
            this.instanceType = x.instanceType
            this.volumeSizeInGb = x.volumeSizeInGb
        }

        @PublishedApi
        internal fun build(): ResourceConfig = ResourceConfig(this)

        // Fills only the null fields: the counts become 0 and the type becomes SdkUnknown with a
        // fixed text, so a later build cannot fail on a missing value. Values already set are
        // kept.
        internal fun correctErrors(): Builder = apply {
            if (instanceCount == null) instanceCount = 0
            if (instanceType == null) instanceType = InstanceType.SdkUnknown("no value provided")
            if (volumeSizeInGb == null) volumeSizeInGb = 0
        }
    }
}
