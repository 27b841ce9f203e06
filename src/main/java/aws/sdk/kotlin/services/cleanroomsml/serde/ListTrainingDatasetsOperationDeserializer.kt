/*
 * Turns the HTTP response of the list-training-datasets call into a ListTrainingDatasetsResponse,
 * or throws an exception for a failed call. The deserializer class routes non-success statuses to
 * throwListTrainingDatasetsError, which always throws. Success statuses go through
 * deserializeListTrainingDatasetsOperationBody, which fills one shared builder before
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.ListTrainingDatasetsResponse
import aws.sdk.kotlin.services.cleanroomsml.model.TrainingDatasetSummary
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

class ListTrainingDatasetsOperationDeserializer : HttpDeserializer.NonStreaming<ListTrainingDatasetsResponse> {
    override fun deserialize(context: ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: kotlin.ByteArray?): ListTrainingDatasetsResponse {
        // Because the error function returns Nothing, everything after this line runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwListTrainingDatasetsError(context, call, payload)
        val builder = ListTrainingDatasetsResponse.Builder()
        // With no payload, the builder stays empty, yet correctErrors still runs before build.
        if (payload != null) {
            deserializeListTrainingDatasetsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The payload-bearing wrappedCall is what the typed error deserializers receive, and
 * wrappedResponse is what the metadata records.
 */
internal fun throwListTrainingDatasetsError(context: ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: kotlin.ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only AccessDeniedException and ValidationException map to typed exceptions here. Every other
    // code, including null, falls back to a generic exception with the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsMlException(errorDetails.message)
    }
    // This runs for both typed and generic exceptions, just before the throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListTrainingDatasetsOperationBody(builder: ListTrainingDatasetsResponse.Builder, payload: kotlin.ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TRAININGDATASETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("trainingDatasets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TRAININGDATASETS_DESCRIPTOR)
    }
    // The loop ends when findNextFieldIndex returns null. Fields other than nextToken and
    // trainingDatasets are skipped with skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TRAININGDATASETS_DESCRIPTOR.index -> builder.trainingDatasets = deserializer.deserializeList(TRAININGDATASETS_DESCRIPTOR) {
                    val col0 = mutableListOf<TrainingDatasetSummary>()
                    while (hasNextElement()) {
                        // A null element is read with deserializeNull and skipped by continue, so
                        // [x, null] yields a single-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeTrainingDatasetSummaryDocument(deserializer)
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
