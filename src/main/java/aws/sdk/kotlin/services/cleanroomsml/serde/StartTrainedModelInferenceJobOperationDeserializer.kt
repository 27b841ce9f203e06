/*
 * Turns the HTTP response of the start-trained-model-inference-job operation into either a
 * response object or a thrown exception. deserialize checks the status first. On a non-success
 * status it hands off to throwStartTrainedModelInferenceJobError, which never returns. Otherwise
 * it fills a builder from the JSON body through
 * deserializeStartTrainedModelInferenceJobOperationBody. The error path reads an error code from
 * the headers and payload, picks a typed exception deserializer for it and attaches error metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.StartTrainedModelInferenceJobResponse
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

class StartTrainedModelInferenceJobOperationDeserializer : HttpDeserializer.NonStreaming<StartTrainedModelInferenceJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartTrainedModelInferenceJobResponse {
        // The error function returns Nothing, so the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) throwStartTrainedModelInferenceJobError(context, call, payload)
        val builder = StartTrainedModelInferenceJobResponse.Builder()
        // With a null payload the builder stays empty, but correctErrors and build still run on
        // it.
        if (payload != null) deserializeStartTrainedModelInferenceJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartTrainedModelInferenceJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to a copied call, so each typed deserializer below sees
    // the same bytes alongside the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a generic service exception that wraps the cause and
        // carries response metadata with no error details.
        val ce = CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex)
        ce.setAseErrorMetadata(wrappedCall.response, null)
        throw ce
    }

    // The parsed code picks the exception type, and a code not listed here falls to the generic
    // exception built from the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsMlException(errorDetails.message)
    }
    // The metadata is set on whichever exception was chosen, typed or generic, using the wrapped
    // response.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStartTrainedModelInferenceJobOperationBody(builder: StartTrainedModelInferenceJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TRAINEDMODELINFERENCEJOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainedModelInferenceJobArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRAINEDMODELINFERENCEJOBARN_DESCRIPTOR)
    }
    // Fields are matched by descriptor index, and unknown members are skipped rather than failing.
    // For example, the body {"trainedModelInferenceJobArn":"x","other":1} sets the ARN to "x" and
    // skips "other". The loop ends when findNextFieldIndex returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TRAINEDMODELINFERENCEJOBARN_DESCRIPTOR.index -> builder.trainedModelInferenceJobArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
