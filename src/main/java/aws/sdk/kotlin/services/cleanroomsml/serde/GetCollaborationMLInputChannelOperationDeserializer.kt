/*
 * Turns an HTTP response for the get-collaboration-ML-input-channel call into either a response
 * object or a thrown exception. The class checks the status, then calls either the never-returning
 * error function or the JSON body reader. The error function maps four known error codes to
 * modeled exception deserializers and sends any other code to the service's base exception,
 * attaching error metadata in each case. The body reader fills a response builder key by key. This
 * includes a list of strings, an enum, numeric fields and several nested structures read by
 * separate helpers.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.GetCollaborationMlInputChannelResponse
import aws.sdk.kotlin.services.cleanroomsml.model.MlInputChannelStatus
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The status check runs before the builder exists. Because the error function returns Nothing, no
 * body parsing happens on a failed call.
 */
class GetCollaborationMLInputChannelOperationDeserializer : HttpDeserializer.NonStreaming<GetCollaborationMlInputChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCollaborationMlInputChannelResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetCollaborationMlInputChannelError(context, call, payload)
        val builder = GetCollaborationMlInputChannelResponse.Builder()
        // Without a payload the builder stays empty, but correctErrors and build still run in both
        // cases.
        if (payload != null) {
            deserializeGetCollaborationMLInputChannelOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The error code is read from the original response's headers and the raw payload. The exceptions
 * thrown here get their metadata from the wrapped response built from that same payload.
 */
fun throwGetCollaborationMlInputChannelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The also block runs before the throw takes effect, so the metadata is already on the
        // exception when it leaves. Null details are passed because no error code could be parsed.
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Exactly four codes are matched as strings. Any other code, including an unexpected spelling,
    // falls through to the generic throw. For instance, ValidationException yields the modeled
    // validation exception rather than the base one.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val exception = ThrottlingExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
            throw exception
        }
        "AccessDeniedException" -> {
            val exception = AccessDeniedExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
            throw exception
        }
        "ValidationException" -> {
            val exception = ValidationExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
            throw exception
        }
        "ResourceNotFoundException" -> {
            val exception = ResourceNotFoundExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
            throw exception
        }
    }
    // The base exception carries only the parsed message, plus the same metadata the modeled
    // branches attach.
    throw CleanRoomsMlException(errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

/**
 * Descriptor indices follow the registration order in the object descriptor below, and
 * findNextFieldIndex returns those indices for matching keys. A new field therefore needs a
 * descriptor, a registration and a when branch.
 */
fun deserializeGetCollaborationMLInputChannelOperationBody(builder: GetCollaborationMlInputChannelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COLLABORATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationIdentifier"))
    val CONFIGUREDMODELALGORITHMASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configuredModelAlgorithmAssociations"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val CREATORACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creatorAccountId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MEMBERSHIPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipIdentifier"))
    val MLINPUTCHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mlInputChannelArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NUMBEROFRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("numberOfRecords"))
    val PRIVACYBUDGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("privacyBudgets"))
    val RETENTIONINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("retentionInDays"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statusDetails"))
    val SYNTHETICDATACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("syntheticDataConfiguration"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLABORATIONIDENTIFIER_DESCRIPTOR)
        field(CONFIGUREDMODELALGORITHMASSOCIATIONS_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(CREATORACCOUNTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MEMBERSHIPIDENTIFIER_DESCRIPTOR)
        field(MLINPUTCHANNELARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NUMBEROFRECORDS_DESCRIPTOR)
        field(PRIVACYBUDGETS_DESCRIPTOR)
        field(RETENTIONINDAYS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSDETAILS_DESCRIPTOR)
        field(SYNTHETICDATACONFIGURATION_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    // The loop ends only when findNextFieldIndex returns null at the object's end. Unknown keys
    // are skipped with skipValue, and keys missing from the body leave their builder fields unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COLLABORATIONIDENTIFIER_DESCRIPTOR.index -> builder.collaborationIdentifier = deserializeString()
                // The list is read through the outer deserializer with its own descriptor. For
                // example, a JSON array of "a", null, "b" yields a two-element list of a and b. An
                // empty array yields an empty list, not null.
                CONFIGUREDMODELALGORITHMASSOCIATIONS_DESCRIPTOR.index -> builder.configuredModelAlgorithmAssociations =
                    deserializer.deserializeList(CONFIGUREDMODELALGORITHMASSOCIATIONS_DESCRIPTOR) {
                        val col0 = ArrayList<String>()
                        while (hasNextElement()) {
                            // null elements are consumed but not kept
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                CREATORACCOUNTID_DESCRIPTOR.index -> builder.creatorAccountId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MEMBERSHIPIDENTIFIER_DESCRIPTOR.index -> builder.membershipIdentifier = deserializeString()
                MLINPUTCHANNELARN_DESCRIPTOR.index -> builder.mlInputChannelArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // numberOfRecords is read as a Long and retentionInDays as an Int, matching their
                // descriptor kinds. Both timestamps are parsed from ISO 8601 strings.
                NUMBEROFRECORDS_DESCRIPTOR.index -> builder.numberOfRecords = deserializeLong()
                PRIVACYBUDGETS_DESCRIPTOR.index -> builder.privacyBudgets = deserializePrivacyBudgetsDocument(deserializer)
                RETENTIONINDAYS_DESCRIPTOR.index -> builder.retentionInDays = deserializeInt()
                // The status arrives as a JSON string and is mapped to the enum through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = MlInputChannelStatus.fromValue(deserializeString())
                // Each nested struct is handed to its own reader over the same deserializer. That
                // reader has to consume the whole value so the next key lookup starts in the right
                // place.
                STATUSDETAILS_DESCRIPTOR.index -> builder.statusDetails = deserializeStatusDetailsDocument(deserializer)
                SYNTHETICDATACONFIGURATION_DESCRIPTOR.index -> builder.syntheticDataConfiguration = deserializeSyntheticDataConfigurationDocument(deserializer)
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
