/*
 * Turns the HTTP response of the trained-model export job call into a result or an exception. A
 * success status yields an empty response object without reading the payload; any other status
 * goes to the error thrower, which reads the error code from headers and payload and picks a typed
 * exception deserializer for it.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.StartTrainedModelExportJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartTrainedModelExportJobOperationDeserializer : HttpDeserializer.NonStreaming<StartTrainedModelExportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartTrainedModelExportJobResponse {
        // Because the thrower returns Nothing, control reaches the builder only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwStartTrainedModelExportJobError(context, call, payload)
        val builder = StartTrainedModelExportJobResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns: maps a non-success response to the exception its error code names.
 */
internal fun throwStartTrainedModelExportJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response pairs the response with the payload bytes; it goes into every
    // exception's metadata and into the copied call handed to the typed deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body can't be parsed, the parse failure becomes the cause of a base
        // exception, and its metadata gets no error details since none were read.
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
    // Metadata is attached after the when, so typed and fallback exceptions alike carry it; code
    // "ResourceNotFoundException", for example, builds that type, gets metadata, then is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
