/*
 * Carries five optional job attributes, two of them Instant timestamps, as an immutable value.
 * Instances come only from Builder.build. The companion invoke reaches it from an all-null
 * builder, and copy reaches it from a builder filled with this instance's fields. Nothing is
 * validated, so any field may be null.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class AudienceExportJobSummary private constructor(builder: Builder) {
    public val audienceGenerationJobArn: String? = builder.audienceGenerationJobArn
    public val createTime: Instant? = builder.createTime
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val updateTime: Instant? = builder.updateTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AudienceExportJobSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AudienceExportJobSummary(")
        append("audienceGenerationJobArn=$audienceGenerationJobArn,")
        append("createTime=$createTime,")
        append("description=$description,")
        append("name=$name,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Folds the five fields in declaration order as result = 31 * result + fieldHash, with null
     * counting as 0. If only name is set, with hash h, the result is 31 * h, because updateTime
     * adds one more multiply; Int overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = audienceGenerationJobArn?.hashCode() ?: 0
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals this one. It then
     * compares the same five fields hashCode uses, so equal objects always get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AudienceExportJobSummary

        if (audienceGenerationJobArn != other.audienceGenerationJobArn) return false
        if (createTime != other.createTime) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AudienceExportJobSummary = Builder(this).apply(block).build()

    /**
     * Mutable staging area whose fields all start null. A field added here must also be read by
     * the private constructor, the copy constructor, toString, hashCode and equals.
     */
    @SdkDsl
    public class Builder {
        public var audienceGenerationJobArn: String? = null
        public var createTime: Instant? = null
        public var description: String? = null
        public var name: String? = null
        public var updateTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AudienceExportJobSummary) : this() {
            this.audienceGenerationJobArn = x.audienceGenerationJobArn
            this.createTime = x.createTime
            this.description = x.description
            this.name = x.name
            this.updateTime = x.updateTime
        }

        @PublishedApi
        internal fun build(): AudienceExportJobSummary = AudienceExportJobSummary(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
