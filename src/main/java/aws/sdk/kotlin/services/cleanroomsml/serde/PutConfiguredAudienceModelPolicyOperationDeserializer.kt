/*
 * Turns the HTTP result of the PutConfiguredAudienceModelPolicy call into either a response object
 * or a thrown exception. deserialize checks the status first: on failure it calls the error
 * function, which always throws, and on success it fills a builder from the JSON body through the
 * payload deserializer. The error path parses the restJson1 error code, chooses a matching
 * exception deserializer, and falls back to CleanRoomsMlException for codes it does not list.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.PutConfiguredAudienceModelPolicyResponse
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

class PutConfiguredAudienceModelPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutConfiguredAudienceModelPolicyResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): PutConfiguredAudienceModelPolicyResponse {
        val response = call.response
        // The error function returns Nothing, so control never falls through to the success path
        // after a failed status.
        if (!response.status.isSuccess()) throwPutConfiguredAudienceModelPolicyError(context, call, payload)
        val builder = PutConfiguredAudienceModelPolicyResponse.Builder()
        // With no payload the builder is built without reading anything, so both fields keep their
        // builder defaults.
        if (payload != null) {
            deserializePutConfiguredAudienceModelPolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutConfiguredAudienceModelPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload, and the call is copied with it so
    // the exception deserializers can read the body again.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        // The error code is taken from the original response headers and the payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown with response metadata
        // but no error details, which is why null is passed.
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code is matched as an exact string; for example, "ThrottlingException" is not listed and
    // becomes a plain CleanRoomsMlException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> CleanRoomsMlException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, using the rewrapped response and the
    // parsed error details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Payload deserializer for PutConfiguredAudienceModelPolicy operation
 */
internal fun deserializePutConfiguredAudienceModelPolicyOperationBody(builder: PutConfiguredAudienceModelPolicyResponse.Builder, payload: ByteArray) {
    // The body is parsed as a JSON object whose two string fields map onto the builder.
    val deserializer = JsonDeserializer(payload)
    val CONFIGUREDAUDIENCEMODELPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredAudienceModelPolicy"))
    val POLICYHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyHash"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONFIGUREDAUDIENCEMODELPOLICY_DESCRIPTOR)
    field(POLICYHASH_DESCRIPTOR)
    
    }
    
    // deserialize payload
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null; other keys are skipped, so extra
        // fields in the body are ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGUREDAUDIENCEMODELPOLICY_DESCRIPTOR.index -> {
        builder.configuredAudienceModelPolicy = deserializeString()
    }
                POLICYHASH_DESCRIPTOR.index -> {
        builder.policyHash = deserializeString()
    }
                
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
}
