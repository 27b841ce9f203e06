/*
 * Pairs a required DatasetType with an optional DatasetInputConfig as an immutable value. The
 * builder lets type stay null while it is being filled, but the constructor rejects null, so
 * build() succeeds only once type is set. Calling correctErrors first passes that check by placing
 * an SdkUnknown value in type.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Dataset private constructor(builder: Builder) {
    public val inputConfig: DatasetInputConfig? = builder.inputConfig
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's type is
     * null, so invoke and copy fail for such builders.
     */
    public val type: DatasetType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Dataset = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Dataset(")
        append("inputConfig=$inputConfig,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = inputConfig?.hashCode() ?: 0
        // type cannot be null once construction succeeds, so its hash is used without a null
        // fallback.
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Dataset

        if (inputConfig != other.inputConfig) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Dataset = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var inputConfig: DatasetInputConfig? = null
        public var type: DatasetType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Dataset) : this() {
            this.inputConfig = x.inputConfig
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Dataset = Dataset(this)

        internal fun correctErrors(): Builder = apply {
            // After this runs, type holds SdkUnknown("no value provided") instead of null, so a
            // following build() no longer throws.
            if (type == null) type = DatasetType.SdkUnknown("no value provided")
        }
    }
}
