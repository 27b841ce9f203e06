/*
 * Turns a PutMLConfiguration HTTP response into either a response object or a thrown exception. A
 * success status produces an empty response without reading the payload. Any other status goes to
 * the error function, which parses the restJson1 error code and picks a matching exception
 * deserializer. Codes it does not recognise fall back to the generic service exception. Every
 * error path ends in a throw with error metadata attached.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.PutMlConfigurationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserialize HTTP responses for PutMLConfiguration operation
 */
class PutMLConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutMlConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutMlConfigurationResponse {
        val builder = PutMlConfigurationResponse.Builder()
        
        if (!call.response.status.isSuccess()) {
            // The error function returns Nothing, so the lines after this branch run only for a
            // success status.
            throwPutMlConfigurationError(context, call, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutMlConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the given payload, so the exception deserializers below can read
    // the error body from it.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        // If parsing fails, the cause is wrapped in the generic exception. Its metadata is set
        // with null error details because no code or message was recovered.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings. For example, "ThrottlingException" reaches its dedicated
    // deserializer, while any other code yields the generic exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> CleanRoomsMlException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
