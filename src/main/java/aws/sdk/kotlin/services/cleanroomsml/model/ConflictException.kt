/*
 * Defines a service error that signals a conflict. It carries only a message and is built through
 * a Builder like the data models. The init block runs for every instance, so both invoke and copy
 * produce errors that are already tagged as client-side.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * You can't complete this action because another resource depends on this resource.
 */
public class ConflictException private constructor(builder: Builder) : CleanRoomsMlException(builder.message) {

    /**
     * Every instance is tagged as a client-side error in its error metadata, however it was built,
     * including through copy.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        @OptIn(ExperimentalContracts::class)
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanroomsml.model.ConflictException {
            // The contract tells the compiler the block runs exactly once, which lets callers
            // assign vals from the enclosing scope inside it.
            contract { callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE) }
            return Builder().apply(block).build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("ConflictException")
        append("(")
        append("message=$message")
        append(")")
    }

    /**
     * Uses the message alone. A null message hashes to 0 through Kotlin's nullable hashCode, which
     * matches equals below.
     */
    override fun hashCode(): kotlin.Int = message.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares Java classes, so a null other or an instance of any other class is unequal.
        if (javaClass != other?.javaClass) return false

        other as ConflictException

        if (message != other.message) return false

        return true
    }

    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanroomsml.model.ConflictException {
        contract { callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE) }
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @Deprecated("SDK builder constructor not intended for public use")
        @PublishedApi
        internal constructor()

        @Deprecated("SDK builder constructor not intended for public use")
        @PublishedApi
        internal constructor(x: ConflictException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        /**
         * Replaces a missing message with an empty string and returns the same Builder. build
         * itself never calls this, so a null message survives unless correctErrors runs first.
         */
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
