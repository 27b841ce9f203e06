/*
 * Turns an HTTP error response into a ConflictException. The deserialize method takes the optional
 * body bytes and passes them to deserializeConflictExceptionError, which parses the JSON and sets
 * only the message key on the builder. Other keys are skipped.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        call.response
        val builder = ConflictException.Builder()
        // If payload is null, no parsing happens, and the exception is still built, with no
        // message.
        payload?.also { deserializeConflictExceptionError(builder, payload) }
        return builder.correctErrors().build()
    }
}

/**
 * Fills the caller's builder in place and returns nothing, so the caller decides when to build.
 */
internal fun deserializeConflictExceptionError(builder: ConflictException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
        when (findNextFieldIndex()) {
            MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
            // The end of the JSON object ends the loop; any key other than message is skipped.
            null -> break@loop
            else -> skipValue()
        }
        }
    }
}
