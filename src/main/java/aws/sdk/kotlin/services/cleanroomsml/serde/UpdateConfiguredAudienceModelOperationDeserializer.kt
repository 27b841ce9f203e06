/*
 * Turns the HTTP response of the configured-audience-model update into a result or an exception.
 * On success the JSON body, when present, is read for "configuredAudienceModelArn"; on any other
 * status the error thrower reads the error code and picks a typed exception for three codes.
 * Unlike the export job's thrower, this one has no branch for throttling, quota or conflict codes.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.UpdateConfiguredAudienceModelResponse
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

internal class UpdateConfiguredAudienceModelOperationDeserializer : HttpDeserializer.NonStreaming<UpdateConfiguredAudienceModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateConfiguredAudienceModelResponse {
        // The status check comes first, so the body parser below never sees an error body.
        if (!call.response.status.isSuccess()) throwUpdateConfiguredAudienceModelError(context, call, payload)
        val builder = UpdateConfiguredAudienceModelResponse.Builder()
        // A null payload leaves configuredAudienceModelArn unset instead of failing.
        if (payload != null) deserializeUpdateConfiguredAudienceModelOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns: maps a non-success response to the exception its error code names.
 */
internal fun throwUpdateConfiguredAudienceModelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping once here means the typed deserializers and both metadata calls below work with the
    // same response object.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that isn't a parsable restJson1 error still ends in an exception: the base type,
        // carrying the parse failure as its cause and no error details.
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes not listed here fall back to the base exception with the server's message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsMlException(errorDetails.message)
    }
    // Example: a "ConflictException" code falls to the else branch here and is thrown as
    // CleanRoomsMlException with the server's message and the same metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateConfiguredAudienceModelOperationBody(builder: UpdateConfiguredAudienceModelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFIGUREDAUDIENCEMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredAudienceModelArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGUREDAUDIENCEMODELARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Other keys are skipped, so the result holds only this ARN.
                CONFIGUREDAUDIENCEMODELARN_DESCRIPTOR.index -> builder.configuredAudienceModelArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
