/*
 * Wraps an optional list of AccessBudget entries in an immutable value made through its Builder.
 * equals compares the lists element by element in order, and hashCode folds each element's hash,
 * so element order matters to both.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PrivacyBudgets private constructor(builder: Builder) {
    public val accessBudgets: List<AccessBudget>? = builder.accessBudgets

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PrivacyBudgets = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PrivacyBudgets(")
        append("accessBudgets=$accessBudgets")
        append(")")
    }

    override fun hashCode(): Int {
        // An empty list hashes to 1 and a null list to 0, so those two cases never share a hash
        // here.
        var result = accessBudgets?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PrivacyBudgets

        if (accessBudgets != other.accessBudgets) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PrivacyBudgets = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessBudgets: List<AccessBudget>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PrivacyBudgets) : this() {
            // The same list object is passed on, so a copy shares it with the original.
            this.accessBudgets = x.accessBudgets
        }

        @PublishedApi
        internal fun build(): PrivacyBudgets = PrivacyBudgets(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
