/*
 * Turns the HTTP response of the get-configured-model-algorithm-association call into either a
 * response object or a thrown exception. The deserializer class checks the status first. A
 * non-success status goes to throwGetConfiguredModelAlgorithmAssociationError, which reads the
 * error code and throws a typed exception. A success passes any JSON body to
 * deserializeGetConfiguredModelAlgorithmAssociationOperationBody, which fills the response builder
 * field by field and hands nested privacy settings to a document deserializer reading the same
 * stream.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.GetConfiguredModelAlgorithmAssociationResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Declared to return Nothing because every path through it throws, whether the error body parses
 * or not, so callers need no code after the call.
 */
internal fun throwGetConfiguredModelAlgorithmAssociationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload attaches the already-read payload bytes to the response, and the copied call
    // carries that response, so the per-code deserializers below are given a call holding those
    // bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // Error details are read from the headers and the payload together. If that parse throws,
        // the fallback exception wraps the cause and gets metadata with null details, since no
        // code or message is known.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // we were unable to parse out the error code/type
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // Each known code builds its typed exception from the wrapped call, attaches the response and
    // the parsed details as metadata, and throws from inside apply. For example, a
    // ValidationException code ends in throwing the result of ValidationExceptionDeserializer.
    when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
            setAseErrorMetadata(this, wrappedResponse, errorDetails)
            throw this
        }
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
            setAseErrorMetadata(this, wrappedResponse, errorDetails)
            throw this
        }
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
            setAseErrorMetadata(this, wrappedResponse, errorDetails)
            throw this
        }
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
            setAseErrorMetadata(this, wrappedResponse, errorDetails)
            throw this
        }
        else -> {
            // Any code not listed above, including an absent one, falls back to the base exception
            // with the server's message.
            throw CleanRoomsMlException(errorDetails.message)
                .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
    }
}

/**
 * Reads the JSON object in payload into builder. A setter runs only when its key is present, so
 * fields missing from the body stay as they were in the builder.
 */
internal fun deserializeGetConfiguredModelAlgorithmAssociationOperationBody(builder: GetConfiguredModelAlgorithmAssociationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COLLABORATIONIDENTIFIER_DESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationIdentifier"))
    val CONFIGUREDMODELALGORITHMARN_DESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmArn"))
    val CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmAssociationArn"))
    val CREATETIME_DESC = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MEMBERSHIPIDENTIFIER_DESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipIdentifier"))
    val NAME_DESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PRIVACYCONFIGURATION_DESC = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("privacyConfiguration"))
    val TAGS_DESC = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val UPDATETIME_DESC = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // Registering each descriptor here gives it the index compared in the when below, so a key is
    // read only if its descriptor is both registered and matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLABORATIONIDENTIFIER_DESC)
        field(CONFIGUREDMODELALGORITHMARN_DESC)
        field(CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESC)
        field(CREATETIME_DESC)
        field(DESCRIPTION_DESC)
        field(MEMBERSHIPIDENTIFIER_DESC)
        field(NAME_DESC)
        field(PRIVACYCONFIGURATION_DESC)
        field(TAGS_DESC)
        field(UPDATETIME_DESC)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended and breaks the loop. Any index that matches
            // no descriptor falls to skipValue, which discards that value so unexpected keys don't
            // stop parsing.
            when (findNextFieldIndex()) {
                COLLABORATIONIDENTIFIER_DESC.index -> builder.collaborationIdentifier = deserializeString()
                CONFIGUREDMODELALGORITHMARN_DESC.index -> builder.configuredModelAlgorithmArn = deserializeString()
                CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESC.index -> builder.configuredModelAlgorithmAssociationArn = deserializeString()
                CREATETIME_DESC.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESC.index -> builder.description = deserializeString()
                MEMBERSHIPIDENTIFIER_DESC.index -> builder.membershipIdentifier = deserializeString()
                NAME_DESC.index -> builder.name = deserializeString()
                // The nested object is read from this same deserializer, so that call must consume
                // the whole value before the loop asks for the next key.
                PRIVACYCONFIGURATION_DESC.index -> builder.privacyConfiguration = deserializePrivacyConfigurationDocument(deserializer)
                TAGS_DESC.index -> builder.tags = deserializer.deserializeMap(TAGS_DESC) {
                    val map0 = mutableMapOf<String, String>()
                    // Example: {"team":"a","env":null} yields a map holding only team=a.
                    // deserializeNull still consumes the null so the reader moves on to the next
                    // entry.
                    while (hasNextEntry()) {
                        val k0 = key()
                        // entries with a null value are skipped
                        if (nextHasValue()) {
                            map0[k0] = deserializeString()
                        } else {
                            deserializeNull()
                        }
                    }
                    map0
                }
                UPDATETIME_DESC.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetConfiguredModelAlgorithmAssociationOperationDeserializer : HttpDeserializer.NonStreaming<GetConfiguredModelAlgorithmAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetConfiguredModelAlgorithmAssociationResponse {
        if (!call.response.status.isSuccess()) throwGetConfiguredModelAlgorithmAssociationError(context, call, payload)
        val builder = GetConfiguredModelAlgorithmAssociationResponse.Builder()
        // A null payload leaves every field unset; correctErrors and build run either way.
        if (payload != null) deserializeGetConfiguredModelAlgorithmAssociationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
