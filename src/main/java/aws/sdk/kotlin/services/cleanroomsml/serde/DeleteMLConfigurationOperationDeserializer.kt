/*
 * Reads the HTTP response of an ML configuration delete. A success status returns an empty
 * response object, and any other status is handed to throwDeleteMlConfigurationError. That
 * function parses the restJson1 error, maps four known codes to their own exception deserializers,
 * and sets the response and error details as metadata before throwing.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.DeleteMlConfigurationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteMLConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteMlConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteMlConfigurationResponse {
        val response = call.response
        // The throw helper returns Nothing, so execution reaches the builder only on a success
        // status, and the payload is never read there.
        if (!response.status.isSuccess()) throwDeleteMlConfigurationError(context, call, payload)

        val builder = DeleteMlConfigurationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteMlConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Both the headers and the payload go to the parser, which yields the error code and
        // message used below.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Codes are matched exactly. ConflictException has no case here, so it and any other unlisted
    // code become a generic exception that holds just the message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsMlException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
