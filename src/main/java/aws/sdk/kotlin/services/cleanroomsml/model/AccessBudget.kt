/*
 * Holds one budget entry: an optional remaining total, a list of AccessBudgetDetails and a
 * resource ARN, all nullable. Instances are immutable and are made only through Builder, either by
 * invoke with a fresh builder or by copy with a builder preloaded from an existing value. Equality
 * and hashing cover all three fields.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AccessBudget private constructor(builder: Builder) {
    public val aggregateRemainingBudget: Int? = builder.aggregateRemainingBudget
    public val details: List<AccessBudgetDetails>? = builder.details
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        /**
         * Starts from an empty builder, so any field the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AccessBudget = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccessBudget(")
        append("aggregateRemainingBudget=$aggregateRemainingBudget,")
        append("details=$details,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0; with aggregateRemainingBudget 5 and the others null, 5 becomes
        // 155 and then 4805.
        var result = aggregateRemainingBudget?.hashCode() ?: 0
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance of any other type never compares equal.
        if (other == null || this::class != other::class) return false

        other as AccessBudget

        if (aggregateRemainingBudget != other.aggregateRemainingBudget) return false
        // Lists compare element by element through their own equals.
        if (details != other.details) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    /**
     * Preloads the builder from this instance, so the block changes only the fields it sets;
     * details still refers to the same list object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AccessBudget = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregateRemainingBudget: Int? = null
        public var details: List<AccessBudgetDetails>? = null
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccessBudget) : this() {
            this.aggregateRemainingBudget = x.aggregateRemainingBudget
            this.details = x.details
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): AccessBudget = AccessBudget(this)

        // Applies no defaults, so nulls stay null.
        internal fun correctErrors(): Builder = apply {}
    }
}
