package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        call.response
        val builder = ConflictException.Builder()
        // With a null payload the message stays unset, and an exception is still returned rather
        // than failing.
        payload?.also { deserializeConflictExceptionError(builder, payload) }
        return builder.correctErrors().build()
    }
}
