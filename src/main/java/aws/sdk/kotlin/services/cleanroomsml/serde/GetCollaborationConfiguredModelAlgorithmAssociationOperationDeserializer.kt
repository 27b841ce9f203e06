/*
 * Turns an HTTP response for the get-collaboration-configured-model-algorithm-association call
 * into either a response object or a thrown exception. The deserializer class checks the status
 * first. Any non-success status goes to the error function, which never returns, so the body
 * reader runs only on success. The error function reads the error code, then picks a modeled
 * exception deserializer by that code or falls back to the service's base exception. The body
 * reader walks the JSON object key by key, filling a response builder that the class then
 * finalizes and builds.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.GetCollaborationConfiguredModelAlgorithmAssociationResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Declared to return Nothing, so every path ends in a throw and a caller's flow stops at the call.
 * A null payload is passed to the error parser unchanged.
 */
internal fun throwGetCollaborationConfiguredModelAlgorithmAssociationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The code is read from the original response headers and the raw payload. If that parse
    // fails, the cause is wrapped in the base exception with null error details, since none could
    // be read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Only the four listed codes are matched. Any other code falls through the when to the generic
    // throw below. For example, ResourceNotFoundException selects the fourth branch, while an
    // unlisted code gets the base exception.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            // Each modeled error deserializer reads the same payload through the wrapped call.
            val ex = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "AccessDeniedException" -> {
            val ex = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "ValidationException" -> {
            val ex = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "ResourceNotFoundException" -> {
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
    // This is the fallback for codes with no modeled type. The base exception gets only the parsed
    // message, plus the same metadata the modeled branches attach.
    val ex = CleanRoomsMlException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads a success body into the given builder. The descriptors are rebuilt on each call. Their
 * index comes from the order in which they are registered in the object descriptor, and
 * findNextFieldIndex returns that index for a matching JSON key. Adding a field needs a
 * descriptor, a registration and a when branch.
 */
internal fun deserializeGetCollaborationConfiguredModelAlgorithmAssociationOperationBody(builder: GetCollaborationConfiguredModelAlgorithmAssociationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COLLABORATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationIdentifier"))
    val CONFIGUREDMODELALGORITHMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmArn"))
    val CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmAssociationArn"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val CREATORACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creatorAccountId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MEMBERSHIPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipIdentifier"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PRIVACYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("privacyConfiguration"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLABORATIONIDENTIFIER_DESCRIPTOR)
        field(CONFIGUREDMODELALGORITHMARN_DESCRIPTOR)
        field(CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(CREATORACCOUNTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MEMBERSHIPIDENTIFIER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRIVACYCONFIGURATION_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }
    // Keys are matched in whatever order they appear. For example, take a body holding name, then
    // an unmodeled key, then updateTime. The name field is set, the unknown key is passed to
    // skipValue, updateTime is parsed as an ISO 8601 string, and the null index at the object's
    // end breaks the loop. Keys absent from the body leave their builder fields unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COLLABORATIONIDENTIFIER_DESCRIPTOR.index -> builder.collaborationIdentifier = deserializeString()
                CONFIGUREDMODELALGORITHMARN_DESCRIPTOR.index -> builder.configuredModelAlgorithmArn = deserializeString()
                CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR.index -> builder.configuredModelAlgorithmAssociationArn = deserializeString()
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                CREATORACCOUNTID_DESCRIPTOR.index -> builder.creatorAccountId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MEMBERSHIPIDENTIFIER_DESCRIPTOR.index -> builder.membershipIdentifier = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested struct is read by a separate helper over the same deserializer. That
                // helper has to consume the whole value so that the next key lookup starts at the
                // following key.
                PRIVACYCONFIGURATION_DESCRIPTOR.index -> builder.privacyConfiguration = deserializePrivacyConfigurationDocument(deserializer)
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * The error check comes first, so body fields are never read from an error response.
 */
internal class GetCollaborationConfiguredModelAlgorithmAssociationOperationDeserializer : HttpDeserializer.NonStreaming<GetCollaborationConfiguredModelAlgorithmAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCollaborationConfiguredModelAlgorithmAssociationResponse {
        if (!call.response.status.isSuccess()) throwGetCollaborationConfiguredModelAlgorithmAssociationError(context, call, payload)
        val builder = GetCollaborationConfiguredModelAlgorithmAssociationResponse.Builder()
        // A null payload skips body parsing. correctErrors and build still run on the empty
        // builder.
        if (payload != null) deserializeGetCollaborationConfiguredModelAlgorithmAssociationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
