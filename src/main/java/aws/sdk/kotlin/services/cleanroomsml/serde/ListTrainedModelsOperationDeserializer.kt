/*
 * Turns the HTTP response of the list-trained-models call into a ListTrainedModelsResponse, or
 * throws an exception for a failed call. The deserializer class checks the status first. A
 * non-success status goes to throwListTrainedModelsError, which never returns. On success,
 * deserializeListTrainedModelsOperationBody fills one shared builder from the JSON body, and then
 * correctErrors and build run in that order.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.ListTrainedModelsResponse
import aws.sdk.kotlin.services.cleanroomsml.model.TrainedModelSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListTrainedModelsOperationDeserializer : HttpDeserializer.NonStreaming<ListTrainedModelsResponse> {
    override fun deserialize(context: ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: kotlin.ByteArray?): ListTrainedModelsResponse {
        // Status is checked before any body parsing, and the error path has type Nothing, so the
        // lines below run only for success statuses.
        if (!call.response.status.isSuccess()) throwListTrainedModelsError(context, call, payload)
        val builder = ListTrainedModelsResponse.Builder()
        // A null payload skips parsing entirely, leaving every builder field unset, but
        // correctErrors and build still run.
        if (payload != null) {
            deserializeListTrainedModelsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. wrappedCall carries the payload bytes on its response, and that call is what the
 * typed error deserializers receive.
 */
internal fun throwListTrainedModelsError(context: ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: kotlin.ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the headers or body cannot be parsed as a restJson1 error, a generic exception is
        // thrown instead, with the parse failure as cause and metadata set without error details.
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Three codes map to typed exceptions. Any other code, including a null one, yields a plain
    // CleanRoomsMlException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsMlException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so typed and generic errors alike
    // carry the wrapped response and the parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListTrainedModelsOperationBody(builder: ListTrainedModelsResponse.Builder, payload: kotlin.ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TRAINEDMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("trainedModels"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TRAINEDMODELS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object has no more fields, which ends the
            // loop. Keys that match neither descriptor fall to skipValue, so extra members in the
            // body are ignored rather than failing.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TRAINEDMODELS_DESCRIPTOR.index -> builder.trainedModels = deserializer.deserializeList(TRAINEDMODELS_DESCRIPTOR) {
                    val col0 = mutableListOf<TrainedModelSummary>()
                    while (hasNextElement()) {
                        // Null list entries are consumed and dropped instead of added, so [a,
                        // null, b] produces a list of two summaries.
                        val el0 = if (nextHasValue()) {
                            deserializeTrainedModelSummaryDocument(deserializer)
                        } else {
                            deserializeNull(); continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
