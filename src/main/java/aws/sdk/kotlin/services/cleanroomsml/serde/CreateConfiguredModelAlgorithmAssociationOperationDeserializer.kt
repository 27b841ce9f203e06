/*
 * Turns the HTTP response of a create-configured-model-algorithm-association call into either a
 * response object or a thrown exception. deserialize checks the status first. A non-success status
 * goes to throwCreateConfiguredModelAlgorithmAssociationError, which reads the restJson1 error
 * code, picks a matching exception deserializer and attaches error metadata before throwing. A
 * success reads the JSON body's ARN field into the builder, then runs correctErrors and build.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.CreateConfiguredModelAlgorithmAssociationResponse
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

/**
 * Response deserializer for the operation; it receives the whole payload at once, possibly null.
 */
class CreateConfiguredModelAlgorithmAssociationOperationDeserializer : HttpDeserializer.NonStreaming<CreateConfiguredModelAlgorithmAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateConfiguredModelAlgorithmAssociationResponse {
        // The error function returns Nothing, so on failure control never reaches the builder.
        if (!call.response.status.isSuccess()) throwCreateConfiguredModelAlgorithmAssociationError(context, call, payload)
        val builder = CreateConfiguredModelAlgorithmAssociationResponse.Builder()
        // A null payload skips body parsing, but correctErrors and build still run on the empty
        // builder.
        if (payload != null) {
            deserializeCreateConfiguredModelAlgorithmAssociationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns: maps a non-success response to the exception its error code names.
 */
internal fun throwCreateConfiguredModelAlgorithmAssociationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the already-read payload so that the per-code deserializers
    // and the metadata step can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, the base exception is thrown with the parse
    // failure as its cause, and its metadata is set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes not listed here fall back to the base exception with the server's message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsMlException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed error details is attached to whichever
    // exception was chosen, right before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateConfiguredModelAlgorithmAssociationOperationBody(builder: CreateConfiguredModelAlgorithmAssociationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmAssociationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until findNextFieldIndex returns null at the end of the object, and
        // unrecognized keys are skipped. For example,
        // {"configuredModelAlgorithmAssociationArn":"x","extra":1} sets the ARN to "x" and ignores
        // "extra".
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR.index -> builder.configuredModelAlgorithmAssociationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
