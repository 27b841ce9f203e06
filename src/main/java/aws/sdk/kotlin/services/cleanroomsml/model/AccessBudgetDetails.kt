/*
 * Describes one budget period: the budget, what remains of it, its type, a refresh mode and
 * optional start and end instants. Every field is nullable and fixed once built. Values come only
 * from Builder, either through invoke with an empty builder or through copy seeded from another
 * instance. toString, hashCode and equals each cover all six fields in declaration order.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class AccessBudgetDetails private constructor(builder: Builder) {
    public val autoRefresh: AutoRefreshMode? = builder.autoRefresh
    public val budget: Int? = builder.budget
    public val budgetType: AccessBudgetType? = builder.budgetType
    public val endTime: Instant? = builder.endTime
    public val remainingBudget: Int? = builder.remainingBudget
    public val startTime: Instant? = builder.startTime

    public companion object {
        /**
         * Any property the block leaves unset stays null in the built value.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AccessBudgetDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccessBudgetDetails(")
        append("autoRefresh=$autoRefresh,")
        append("budget=$budget,")
        append("budgetType=$budgetType,")
        append("endTime=$endTime,")
        append("remainingBudget=$remainingBudget,")
        append("startTime=$startTime")
        append(")")
    }

    override fun hashCode(): Int {
        // With all six fields null the hash is 0; with only budget set to 2 it is 2*31^4, that is
        // 1847042.
        var result = autoRefresh?.hashCode() ?: 0
        result = 31 * result + (budget?.hashCode() ?: 0)
        result = 31 * result + (budgetType?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (remainingBudget?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check makes a subclass instance unequal even when all fields match.
        if (other == null || this::class != other::class) return false

        other as AccessBudgetDetails

        if (autoRefresh != other.autoRefresh) return false
        if (budget != other.budget) return false
        if (budgetType != other.budgetType) return false
        // Instants are compared through their own equals, so both null or the same instant count
        // as equal.
        if (endTime != other.endTime) return false
        if (remainingBudget != other.remainingBudget) return false
        if (startTime != other.startTime) return false

        return true
    }

    /**
     * Seeds the builder from this instance, so copy {} yields an equal value and copy { budget = 7
     * } changes only that field.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AccessBudgetDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoRefresh: AutoRefreshMode? = null
        public var budget: Int? = null
        public var budgetType: AccessBudgetType? = null
        public var endTime: Instant? = null
        public var remainingBudget: Int? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccessBudgetDetails) : this() {
            // Field by field transfer from an existing value; copy relies on it so that unchanged
            // fields carry over.
            this.autoRefresh = x.autoRefresh
            this.budget = x.budget
            this.budgetType = x.budgetType
            this.endTime = x.endTime
            this.remainingBudget = x.remainingBudget
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): AccessBudgetDetails = AccessBudgetDetails(this)

        // Applies no defaults; null fields reach build unchanged.
        internal fun correctErrors(): Builder = apply {}
    }
}
