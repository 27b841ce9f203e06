/*
 * Turns the HTTP reply of the get-trained-model call into a GetTrainedModelResponse or a thrown
 * exception. The status check comes first and routes failures to throwGetTrainedModelError, which
 * never returns. Success payloads go through deserializeGetTrainedModelOperationBody into the
 * builder, then through correctErrors and build. The body holds thirteen members, among them a
 * list of IncrementalTrainingDataChannelOutput structs, a string map of tags, a nested resource
 * config struct and a status enum. Each nested part is handed to its own document function on the
 * shared JsonDeserializer.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainedModelResponse
import aws.sdk.kotlin.services.cleanroomsml.model.IncrementalTrainingDataChannelOutput
import aws.sdk.kotlin.services.cleanroomsml.model.TrainedModelStatus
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

class GetTrainedModelOperationDeserializer : HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.cleanroomsml.model.GetTrainedModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTrainedModelResponse {
        val response = call.response
        // The error path returns Nothing, so parsing below only happens for success codes.
        if (!response.status.isSuccess()) {
                throwGetTrainedModelError(context, call, payload)
        }

        val builder = GetTrainedModelResponse.Builder()

        // With no payload, every member stays unset and the response is still built.
        if (payload != null) {
            deserializeGetTrainedModelOperationBody(builder, payload)
        }

        // Runs between parsing and build, so it works on the values set above.
        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Never returns: maps a non-success response to the exception its error code names.
 */
internal fun throwGetTrainedModelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload gives a response whose body is the already-read bytes, and wrappedCall carries
    // it to the exception deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The error code and message come from the headers and payload; if that read fails, the base
    // exception below is thrown with the failure as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // also attaches metadata before the throw takes effect; details are null because the error
        // could not be read.
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes not listed here fall back to the base exception with the server's message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsMlException(errorDetails.message)
    }
    // Every exception, mapped or fallback, gets response metadata and error details here before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetTrainedModelOperationBody(builder: GetTrainedModelResponse.Builder, payload: ByteArray) {
    // This one deserializer instance is shared with the nested document functions, so they advance
    // the same read position.
    val deserializer = JsonDeserializer(payload)
    val COLLABORATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationIdentifier"))
    val CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmAssociationArn"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // The only list member; its elements are structs, not strings.
    val INCREMENTALTRAININGDATACHANNELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("incrementalTrainingDataChannels"))
    val MEMBERSHIPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipIdentifier"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RESOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceConfig"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TRAINEDMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainedModelArn"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val VERSIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLABORATIONIDENTIFIER_DESCRIPTOR)
        field(CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INCREMENTALTRAININGDATACHANNELS_DESCRIPTOR)
        field(MEMBERSHIPIDENTIFIER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCECONFIG_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TRAINEDMODELARN_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
        field(VERSIONIDENTIFIER_DESCRIPTOR)
    }
    // Keys not described above are skipped, and null from findNextFieldIndex closes the object and
    // the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COLLABORATIONIDENTIFIER_DESCRIPTOR.index -> builder.collaborationIdentifier = deserializeString()
                CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR.index -> builder.configuredModelAlgorithmAssociationArn = deserializeString()
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Each element is a nested object parsed by
                // deserializeIncrementalTrainingDataChannelOutputDocument; a JSON null element is
                // read with deserializeNull and dropped, so [obj1, null, obj2] yields two elements
                // in that order.
                INCREMENTALTRAININGDATACHANNELS_DESCRIPTOR.index -> builder.incrementalTrainingDataChannels = deserializer.deserializeList(INCREMENTALTRAININGDATACHANNELS_DESCRIPTOR) {
                    val col0 = mutableListOf<IncrementalTrainingDataChannelOutput>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) deserializeIncrementalTrainingDataChannelOutputDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                MEMBERSHIPIDENTIFIER_DESCRIPTOR.index -> builder.membershipIdentifier = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The resource config object is parsed by its own document function and assigned
                // whole.
                RESOURCECONFIG_DESCRIPTOR.index -> builder.resourceConfig = deserializeResourceConfigDocument(deserializer)
                // The status string is converted through TrainedModelStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = TrainedModelStatus.fromValue(deserializeString())
                // Tags go into a mutable map keyed by tag name; a repeated key keeps its last
                // value and a null value is skipped, so {"env":"a","env":"b","x":null} becomes
                // {env=b}.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // entries with a null value are dropped
                        val v0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        col0[k0] = v0
                    }
                    col0
                }
                TRAINEDMODELARN_DESCRIPTOR.index -> builder.trainedModelArn = deserializeString()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                // versionIdentifier, like the other strings, is set only when its key appears in
                // the body.
                VERSIONIDENTIFIER_DESCRIPTOR.index -> builder.versionIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
