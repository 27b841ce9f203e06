/*
 * Turns the HTTP reply of a delete-configured-model-algorithm-association call into either a
 * response object or a thrown exception. The deserializer checks the status first. On success it
 * builds the response without ever reading the payload, so nothing from the body reaches the
 * builder. On failure, control passes to the throw function. That function parses the error code
 * and message, picks a typed exception reader for five known codes, and attaches error metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.DeleteConfiguredModelAlgorithmAssociationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteConfiguredModelAlgorithmAssociationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfiguredModelAlgorithmAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfiguredModelAlgorithmAssociationResponse {
        // The throw function is typed Nothing, so a non-success status never gets past this line
        // to the builder.
        if (!call.response.status.isSuccess()) throwDeleteConfiguredModelAlgorithmAssociationError(context, call, payload)
        val builder = DeleteConfiguredModelAlgorithmAssociationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns: every path ends in a throw, whether the error body parses or not.
 */
internal fun throwDeleteConfiguredModelAlgorithmAssociationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, the parse failure becomes the cause of a base
    // exception whose metadata has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // An unrecognised code falls back to the base exception, carrying only the server's message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsMlException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
