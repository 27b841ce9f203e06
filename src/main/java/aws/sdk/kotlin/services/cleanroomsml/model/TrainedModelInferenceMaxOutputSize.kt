package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * This parameter specifies the maximum allowed size for the inference output. It is defined using both a numerical value and an associated unit of measurement.
 */
public class TrainedModelInferenceMaxOutputSize private constructor(builder: Builder) {
    /**
     * The unit of measurement for the maximum output size. Currently supports gigabytes (GB).
     */
    public val unit: TrainedModelInferenceMaxOutputSizeUnitType = requireNotNull(builder.unit) { "A non-null value must be provided for unit" }

    /**
     * The numerical value of the maximum output size, expressed in the specified unit.
     */
    public val `value`: kotlin.Double = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        /**
         * Example: { unit = TrainedModelInferenceMaxOutputSizeUnitType.Gb; value = 10.0 }
         * describes a 10 GB limit.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TrainedModelInferenceMaxOutputSize = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TrainedModelInferenceMaxOutputSize(")
        append("unit=$unit,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = unit.hashCode()
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TrainedModelInferenceMaxOutputSize

        if (unit != other.unit) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Both fields are already set, so a block that changes nothing still builds without error.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): TrainedModelInferenceMaxOutputSize = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unit of measurement for the maximum output size. Currently supports gigabytes (GB).
         */
        public var unit: TrainedModelInferenceMaxOutputSizeUnitType? = null

        /**
         * The numerical value of the maximum output size, expressed in the specified unit.
         */
        public var `value`: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TrainedModelInferenceMaxOutputSize) : this() {
            this.unit = x.unit
            this.`value` = x.`value`
        }

        // Throws IllegalArgumentException if unit or value is still null, since both are required.
        @PublishedApi
        internal fun build(): TrainedModelInferenceMaxOutputSize = TrainedModelInferenceMaxOutputSize(this)

        internal fun correctErrors(): Builder = apply {
            // Placeholders replace missing required fields so build() cannot fail on
            // requireNotNull. The unknown unit records that nothing was given rather than assuming
            // GB.
            if (unit == null) unit = TrainedModelInferenceMaxOutputSizeUnitType.SdkUnknown("no value provided")
            if (`value` == null) `value` = 0.0
        }
    }
}
