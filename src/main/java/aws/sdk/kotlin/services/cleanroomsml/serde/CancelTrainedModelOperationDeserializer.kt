/*
 * Converts the HTTP reply to the cancel-trained-model call into either a response or a thrown
 * exception. Success gives an empty response without reading the payload. Other statuses are
 * handed to throwCancelTrainedModelError, which parses the restJson1 error, maps the code to a
 * specific exception deserializer and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CancelTrainedModelResponse
import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelTrainedModelOperationDeserializer : HttpDeserializer.NonStreaming<CancelTrainedModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelTrainedModelResponse {
        // Because the throw function returns Nothing, reaching the builder means the status was a
        // success.
        if (!call.response.status.isSuccess()) throwCancelTrainedModelError(context, call, payload)
        val builder = CancelTrainedModelResponse.Builder()
        return builder.correctErrors()
            .build()
    }
}

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
// ktlint-disable no-multi-spaces
internal fun throwCancelTrainedModelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Parsing reads the original headers plus the payload; if it fails, the result is a
    // CleanRoomsMlException with the parse error as its cause and no error details in its
    // metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> CleanRoomsMlException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the generic fallback used
    // when the code matches none of the five names above.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}
