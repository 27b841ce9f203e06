/*
 * Turns the HTTP reply of the get-ML-input-channel call into a GetMlInputChannelResponse or a
 * thrown exception. The flow matches the other get operations here. A status check routes failures
 * to throwGetMlInputChannelError. A success payload is parsed into the builder by
 * deserializeGetMLInputChannelOperationBody, and then correctErrors and build finish the response.
 * The body parser handles fourteen members, including a string list, a string-to-string map, a
 * nested status struct, numeric counts and an enum, each reached by matching a JSON key to its
 * descriptor index.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.GetMlInputChannelResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetMLInputChannelOperationDeserializer : HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.cleanroomsml.model.GetMlInputChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMlInputChannelResponse {
        val response = call.response
        // throwGetMlInputChannelError returns Nothing, so the builder below is only created for
        // success statuses.
        if (!response.status.isSuccess()) {
                throwGetMlInputChannelError(context, call, payload)
        }

        val builder = GetMlInputChannelResponse.Builder()

        // An absent payload leaves every member unset rather than failing.
        if (payload != null) {
            deserializeGetMLInputChannelOperationBody(builder, payload)
        }

        // Runs after parsing and just before build, so it sees whatever the body set.
        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Never returns: maps a non-success response to the exception its error code names.
 */
internal fun throwGetMlInputChannelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes were already read, so the response is rebuilt around them; the error-shape
    // deserializers read the body from wrappedCall, not from the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An error body that cannot be read as restJson1 error JSON still throws a
    // CleanRoomsMlException, with the parse failure as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // also runs before the throw, so the metadata is on the exception when it leaves; error
        // details are null because none could be read.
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
    // Metadata is attached once here for every branch, the fallback included, with the parsed code
    // and message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetMLInputChannelOperationBody(builder: GetMlInputChannelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are rebuilt on every call and serve only to map JSON keys to the indexes
    // tested in the loop below.
    val COLLABORATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationIdentifier"))
    val CONFIGUREDMODELALGORITHMASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configuredModelAlgorithmAssociations"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val MEMBERSHIPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipIdentifier"))
    val MLINPUTCHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mlInputChannelArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NUMBEROFRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("numberOfRecords"))
    val RETENTIONINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("retentionInDays"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statusDetails"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLABORATIONIDENTIFIER_DESCRIPTOR)
        field(CONFIGUREDMODELALGORITHMASSOCIATIONS_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
        field(MEMBERSHIPIDENTIFIER_DESCRIPTOR)
        field(MLINPUTCHANNELARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NUMBEROFRECORDS_DESCRIPTOR)
        field(RETENTIONINDAYS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSDETAILS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }
    // Keys with no descriptor are skipped with skipValue, so extra keys in the reply do not stop
    // parsing; findNextFieldIndex returning null marks the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COLLABORATIONIDENTIFIER_DESCRIPTOR.index -> builder.collaborationIdentifier = deserializeString()
                // The list lambda runs on the nested list reader and keeps element order, so ["a",
                // null, "b"] becomes [a, b].
                CONFIGUREDMODELALGORITHMASSOCIATIONS_DESCRIPTOR.index -> builder.configuredModelAlgorithmAssociations = deserializer.deserializeList(CONFIGUREDMODELALGORITHMASSOCIATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                MEMBERSHIPIDENTIFIER_DESCRIPTOR.index -> builder.membershipIdentifier = deserializeString()
                MLINPUTCHANNELARN_DESCRIPTOR.index -> builder.mlInputChannelArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // numberOfRecords is read as a 64-bit Long, while retentionInDays below is a
                // 32-bit Int.
                NUMBEROFRECORDS_DESCRIPTOR.index -> builder.numberOfRecords = deserializeLong()
                RETENTIONINDAYS_DESCRIPTOR.index -> builder.retentionInDays = deserializeInt()
                // The enum arrives as a JSON string and is converted by
                // MlInputChannelStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = MlInputChannelStatus.fromValue(deserializeString())
                // statusDetails is a nested object parsed by its own document function on the same
                // deserializer, which leaves the reader at the following key.
                STATUSDETAILS_DESCRIPTOR.index -> builder.statusDetails = deserializeStatusDetailsDocument(deserializer)
                // A duplicate key in the tags object overwrites the earlier value, since entries
                // go into a mutable map by key; {"a":"1","b":null,"a":"2"} becomes {a=2}.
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
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
