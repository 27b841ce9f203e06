/*
 * Holds a required count and a required type plus optional properties, as an immutable value built
 * only through its Builder. The companion invoke and copy fill a Builder and call build, whose
 * constructor rejects a missing number or type. Readers that call correctErrors first get defaults
 * in place of those two, so build does not fail for them.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkerComputeConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when number is null; type
     * below is checked the same way.
     */
    public val number: Int = requireNotNull(builder.number) { "A non-null value must be provided for number" }
    public val properties: WorkerComputeConfigurationProperties? = builder.properties
    public val type: WorkerComputeType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): WorkerComputeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkerComputeConfiguration(")
        append("number=$number,")
        append("properties=$properties,")
        append("type=$type")
        append(")")
    }

    /**
     * For example, number 2 with null properties gives 31*(31*2+0)+type.hashCode(), which is 1922
     * plus the type's hash.
     */
    override fun hashCode(): Int {
        var result = number.hashCode()
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkerComputeConfiguration

        if (number != other.number) return false
        if (properties != other.properties) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The builder starts from all three current values, so copy { number = 4 } changes only the
     * count and runs the null checks again.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WorkerComputeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var number: Int? = null
        public var properties: WorkerComputeConfigurationProperties? = null
        public var type: WorkerComputeType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkerComputeConfiguration) : this() {
            this.number = x.number
            this.properties = x.properties
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): WorkerComputeConfiguration = WorkerComputeConfiguration(this)

        // Sets a missing number to 0 and a missing type to an SdkUnknown marker, and leaves values
        // that are already set and properties alone.
        internal fun correctErrors(): Builder = apply {
            if (number == null) number = 0
            if (type == null) type = WorkerComputeType.SdkUnknown("no value provided")
        }
    }
}
