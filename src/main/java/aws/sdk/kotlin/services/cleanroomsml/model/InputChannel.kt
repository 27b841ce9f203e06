/*
 * Holds an optional InputChannelDataSource inside an immutable value that is built through its
 * Builder. The companion invoke and copy both fill a Builder and call build. Equality, hashing and
 * toString defer to the data source's own implementations.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InputChannel private constructor(builder: Builder) {
    public val dataSource: InputChannelDataSource? = builder.dataSource

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InputChannel = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InputChannel(")
        append("dataSource=$dataSource")
        append(")")
    }

    override fun hashCode(): Int {
        // A null data source hashes to 0, so an empty InputChannel and one whose source hashes to
        // 0 share a bucket but still compare unequal.
        var result = dataSource?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InputChannel

        if (dataSource != other.dataSource) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InputChannel = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataSource: InputChannelDataSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InputChannel) : this() {
            this.dataSource = x.dataSource
        }

        @PublishedApi
        internal fun build(): InputChannel = InputChannel(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
