/*
 * Carries the inputs for putting an ML configuration: a default output location of type
 * MlOutputConfiguration and a membership identifier, both optional. Instances come only from the
 * nested Builder, through invoke or copy. build passes the builder to the private constructor,
 * which reads both fields once.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutMlConfigurationRequest private constructor(builder: Builder) {
    public val defaultOutputLocation: MlOutputConfiguration? = builder.defaultOutputLocation
    public val membershipIdentifier: String? = builder.membershipIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutMlConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutMlConfigurationRequest(")
        append("defaultOutputLocation=$defaultOutputLocation,")
        append("membershipIdentifier=$membershipIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // The output location is hashed with MlOutputConfiguration's own hashCode, and equals
        // below compares it with that type's equals. Results for two instances with equal
        // identifiers therefore depend on how that nested type defines both methods.
        var result = defaultOutputLocation?.hashCode() ?: 0
        result = 31 * result + (membershipIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutMlConfigurationRequest

        if (defaultOutputLocation != other.defaultOutputLocation) return false
        if (membershipIdentifier != other.membershipIdentifier) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PutMlConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var defaultOutputLocation: MlOutputConfiguration? = null
        public var membershipIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutMlConfigurationRequest) : this() {
            this.defaultOutputLocation = x.defaultOutputLocation
            this.membershipIdentifier = x.membershipIdentifier
        }

        @PublishedApi
        internal fun build(): PutMlConfigurationRequest = PutMlConfigurationRequest(this)

        // Neither field is required, so nothing is filled in.
        internal fun correctErrors(): Builder = apply {}
    }
}
