/*
 * Turns the HTTP response of the GetTrainingDataset call into either a GetTrainingDatasetResponse
 * or a thrown exception. The deserializer checks the status first. A non-success status goes to
 * throwGetTrainingDatasetError, which reads the restJson1 error code and picks a matching
 * exception deserializer. A success status hands the JSON body to
 * deserializeGetTrainingDatasetOperationBody, which fills the response builder one field at a
 * time. correctErrors then runs on the builder before build.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.Dataset
import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainingDatasetResponse
import aws.sdk.kotlin.services.cleanroomsml.model.TrainingDatasetStatus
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetTrainingDatasetOperationDeserializer : HttpDeserializer.NonStreaming<GetTrainingDatasetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTrainingDatasetResponse {
        // throwGetTrainingDatasetError returns Nothing, so for a non-success status nothing below
        // this block runs.
        if (!call.response.status.isSuccess()) {
            throwGetTrainingDatasetError(context, call, payload)
        }

        val builder = GetTrainingDatasetResponse.Builder()
        // With a null payload, body parsing is skipped and every field stays at the builder's
        // default before correctErrors and build.
        if (payload != null) {
            deserializeGetTrainingDatasetOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns normally. A known error code becomes its modeled exception, and any other code
 * becomes a generic CleanRoomsMlException with the parsed message.
 */
internal fun throwGetTrainingDatasetError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is reattached to the response, and the copied call is what the exception
    // deserializers receive, so they read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, the parse failure is wrapped in a generic
    // exception whose metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Each matched branch builds its exception from the same payload and attaches the response and
    // parsed error details before throwing; the match is on the exact code string.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            val deserializer = AccessDeniedExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }
        "ValidationException" -> {
            val deserializer = ValidationExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }
    }
    // Reached when the code matches none of the branches above, for example an error type not
    // listed here.
    throw CleanRoomsMlException(errorDetails.message).also {
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }
}

/**
 * Reads the top-level JSON object into the builder, matching each key against the descriptors, so
 * keys may arrive in any order.
 */
internal fun deserializeGetTrainingDatasetOperationBody(builder: GetTrainingDatasetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are created on each call. Each one's index in OBJ_DESCRIPTOR is the value
    // findNextFieldIndex returns when it meets the matching JSON key.
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TRAININGDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("trainingData"))
    val TRAININGDATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainingDatasetArn"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TRAININGDATA_DESCRIPTOR)
        field(TRAININGDATASETARN_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object. Keys with
        // no descriptor hit the else branch and their values are skipped, so unexpected fields do
        // not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are parsed as ISO 8601 text rather than epoch numbers.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { TrainingDatasetStatus.fromValue(it) }
                // For example, {"team":"ml","owner":null} yields the map {team=ml}, because the
                // continue drops the null entry before it is stored.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are skipped
                        val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0[key0] = value0
                    }
                    col0
                }
                // Each element is parsed by deserializeDatasetDocument on the same deserializer,
                // which consumes the nested object in place; [a, null, b] yields a two-element
                // list.
                TRAININGDATA_DESCRIPTOR.index -> builder.trainingData = deserializer.deserializeList(TRAININGDATA_DESCRIPTOR) {
                    val col0 = mutableListOf<Dataset>()
                    while (hasNextElement()) {
                        // null elements are skipped
                        val el0 = if (nextHasValue()) { deserializeDatasetDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                TRAININGDATASETARN_DESCRIPTOR.index -> builder.trainingDatasetArn = deserializeString()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                // A duplicated key is read again and overwrites the earlier value in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
