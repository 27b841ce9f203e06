/*
 * Turns the HTTP result of the create-ML-input-channel call into either a response object or a
 * thrown exception. A success status goes through the class deserializer, which fills a builder
 * from the JSON body and builds it. Any other status goes to the error function, which reads the
 * restJson1 error code and hands the payload to the matching exception deserializer. Both paths
 * read the same raw payload bytes, and the error path never returns normally.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.CreateMlInputChannelResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateMLInputChannelOperationDeserializer : HttpDeserializer.NonStreaming<CreateMlInputChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateMlInputChannelResponse {
        val response = call.response
        // The error function returns Nothing, so the builder steps below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwCreateMlInputChannelError(context, call, payload)
        val builder = CreateMlInputChannelResponse.Builder()
        // A null payload yields a response whose fields are all left unset.
        if (payload != null)
            deserializeCreateMLInputChannelOperationBody(builder, payload)
        // Runs after body parsing and before build, so it sees exactly the fields the body
        // supplied.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateMlInputChannelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes so each exception deserializer and the
    // metadata call read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseEx = CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex)
        baseEx.setAseErrorMetadata(wrappedCall.response, null)
        throw baseEx
    }
    // Unknown error codes fall back to the service's base exception
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsMlException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was picked, including the base-exception
    // fallback.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads only mlInputChannelArn from the success body.
 */
internal fun deserializeCreateMLInputChannelOperationBody(builder: CreateMlInputChannelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MLINPUTCHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mlInputChannelArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MLINPUTCHANNELARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object. Unknown keys are skipped, so
        // {"mlInputChannelArn":"x","extra":1} sets the ARN to "x" and ignores extra.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MLINPUTCHANNELARN_DESCRIPTOR.index -> builder.mlInputChannelArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
