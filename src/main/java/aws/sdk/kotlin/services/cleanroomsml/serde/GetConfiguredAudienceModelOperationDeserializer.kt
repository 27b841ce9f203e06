/*
 * Turns the HTTP response of the get-configured-audience-model call into either a
 * GetConfiguredAudienceModelResponse or a thrown exception. The deserializer class checks the
 * status first. A non-success status goes to the error function, which reads restJson1 error
 * details from the headers and payload, then picks an exception deserializer by error code.
 * Otherwise the JSON body is read field by field into a response builder. Each exception thrown
 * here gets AWS error metadata taken from a response that carries the already-read payload.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.ConfiguredAudienceModelStatus
import aws.sdk.kotlin.services.cleanroomsml.model.GetConfiguredAudienceModelResponse
import aws.sdk.kotlin.services.cleanroomsml.model.SharedAudienceMetrics
import aws.sdk.kotlin.services.cleanroomsml.model.TagOnCreatePolicy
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

internal fun throwGetConfiguredAudienceModelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes were already read, so the response is rewrapped with them and the call
    // copied, letting the exception deserializers and metadata see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error details cannot be parsed, a generic CleanRoomsMlException is thrown with the
    // parse failure as its cause, carrying metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'restJson1' error"
        throw CleanRoomsMlException(message, ex).also {
            it.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        }
    }
    // The error code selects the exception type; for example "ValidationException" goes to
    // ValidationExceptionDeserializer, and any unlisted code falls back to the base
    // CleanRoomsMlException with the server's message.
    when (errorDetails.code) {

        "AccessDeniedException" -> throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }

        "ValidationException" -> throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }

        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }

        else -> throw CleanRoomsMlException(errorDetails.message).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
    }
}

/**
 * Called only with a non-null payload, and fills the builder in place; the descriptors give each
 * JSON key an index that the loop below matches on.
 */
internal fun deserializeGetConfiguredAudienceModelOperationBody(builder: GetConfiguredAudienceModelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AUDIENCEMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("audienceModelArn"))
    val AUDIENCESIZECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("audienceSizeConfig"))
    val CHILDRESOURCETAGONCREATEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("childResourceTagOnCreatePolicy"))
    val CONFIGUREDAUDIENCEMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredAudienceModelArn"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MINMATCHINGSEEDSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minMatchingSeedSize"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfig"))
    val SHAREDAUDIENCEMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sharedAudienceMetrics"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIENCEMODELARN_DESCRIPTOR)
        field(AUDIENCESIZECONFIG_DESCRIPTOR)
        field(CHILDRESOURCETAGONCREATEPOLICY_DESCRIPTOR)
        field(CONFIGUREDAUDIENCEMODELARN_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MINMATCHINGSEEDSIZE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTCONFIG_DESCRIPTOR)
        field(SHAREDAUDIENCEMETRICS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    // findNextFieldIndex yields the index of the next known key and null at the end of the object;
    // unknown keys reach the else branch and are skipped, so extra fields from the server do not
    // break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AUDIENCEMODELARN_DESCRIPTOR.index -> builder.audienceModelArn = deserializeString()
                // Nested structures are read by their own document functions from the same
                // deserializer, continuing at the current position.
                AUDIENCESIZECONFIG_DESCRIPTOR.index -> builder.audienceSizeConfig = deserializeAudienceSizeConfigDocument(deserializer)
                // Enum-typed fields arrive as strings and are mapped through fromValue.
                CHILDRESOURCETAGONCREATEPOLICY_DESCRIPTOR.index -> builder.childResourceTagOnCreatePolicy = TagOnCreatePolicy.fromValue(deserializeString())
                CONFIGUREDAUDIENCEMODELARN_DESCRIPTOR.index -> builder.configuredAudienceModelArn = deserializeString()
                // Both timestamps are expected as ISO 8601 strings, not epoch numbers.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MINMATCHINGSEEDSIZE_DESCRIPTOR.index -> builder.minMatchingSeedSize = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPUTCONFIG_DESCRIPTOR.index -> builder.outputConfig = deserializeConfiguredAudienceModelOutputConfigDocument(deserializer)
                // Null list elements are consumed and dropped, so a JSON list of a, null, b yields
                // a two-element list.
                SHAREDAUDIENCEMETRICS_DESCRIPTOR.index -> builder.sharedAudienceMetrics = buildList {
                    deserializer.deserializeList(SHAREDAUDIENCEMETRICS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val col0 = if (nextHasValue()) deserializeString().let { element ->
                                SharedAudienceMetrics.fromValue(element)
                            } else {
                                deserializeNull()
                                continue
                            }
                            add(col0)
                        }
                    }
                }
                STATUS_DESCRIPTOR.index -> builder.status = ConfiguredAudienceModelStatus.fromValue(deserializeString())
                // A map entry whose value is null is consumed and left out, so its key never
                // appears in the result.
                TAGS_DESCRIPTOR.index -> builder.tags = buildMap<String, String> {
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            val col0 = if (nextHasValue()) deserializeString() else {
                                deserializeNull()
                                continue
                            }
                            put(k0, col0)
                        }
                    }
                }
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                // A null index marks the end of the object and leaves the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetConfiguredAudienceModelOperationDeserializer : HttpDeserializer.NonStreaming<GetConfiguredAudienceModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetConfiguredAudienceModelResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwGetConfiguredAudienceModelError(context, call, payload)
        val builder = GetConfiguredAudienceModelResponse.Builder()
        // A missing payload leaves every builder field unset.
        if (payload != null) deserializeGetConfiguredAudienceModelOperationBody(builder, payload)
        // correctErrors runs on the builder before build whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}
