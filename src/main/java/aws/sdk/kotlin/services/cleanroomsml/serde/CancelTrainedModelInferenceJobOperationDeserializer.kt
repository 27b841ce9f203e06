/*
 * Turns the HTTP reply to the cancel-inference-job call into a response object or an exception. A
 * success status gives an empty response, built without reading the body. Any other status goes to
 * the throw function, which parses the restJson1 error envelope, picks an exception type by error
 * code and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CancelTrainedModelInferenceJobResponse
import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelTrainedModelInferenceJobOperationDeserializer : HttpDeserializer.NonStreaming<CancelTrainedModelInferenceJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelTrainedModelInferenceJobResponse {
        // The throw function returns Nothing, so the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) throwCancelTrainedModelInferenceJobError(context, call, payload)
        val builder = CancelTrainedModelInferenceJobResponse.Builder()
        return builder.correctErrors()
            .build()
    }
}

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
// ktlint-disable no-multi-spaces
internal fun throwCancelTrainedModelInferenceJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Each per-error deserializer gets a copy of the call whose response carries these payload
    // bytes, and the same wrapped response feeds the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, the parse exception is kept as the cause and the
        // metadata gets null error details.
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Codes must match exactly; an unmatched code, for example "InternalServerException", falls to
    // a plain CleanRoomsMlException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> CleanRoomsMlException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}
