/*
 * Converts the HTTP response of the get-configured-model-algorithm call into a response object or
 * a thrown exception. The deserializer class sends non-success statuses to
 * throwGetConfiguredModelAlgorithmError and otherwise passes any body to
 * deserializeGetConfiguredModelAlgorithmOperationBody, which fills the builder from the JSON
 * object. The error function picks one exception per error code and attaches response metadata in
 * a single place before throwing. The body function hands both container settings to separate
 * document deserializers that share the same JSON stream.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.GetConfiguredModelAlgorithmResponse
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

class GetConfiguredModelAlgorithmOperationDeserializer : HttpDeserializer.NonStreaming<GetConfiguredModelAlgorithmResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetConfiguredModelAlgorithmResponse {
        // throwGetConfiguredModelAlgorithmError returns Nothing, so execution continues past this
        // block only on success.
        if (!call.response.status.isSuccess()) {
            throwGetConfiguredModelAlgorithmError(context, call, payload)
        }

        val builder = GetConfiguredModelAlgorithmResponse.Builder()
        // Without a payload the builder stays empty, yet correctErrors and build still run.
        if (payload != null) {
            deserializeGetConfiguredModelAlgorithmOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns: maps a non-success response to the exception its error code names.
 */
internal fun throwGetConfiguredModelAlgorithmError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries a response holding the payload bytes, and the per-code deserializers
    // below read from that call.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If no error details can be read from the headers and payload, the thrown exception wraps
        // the parse failure and carries metadata with null details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes not listed here fall back to the base exception with the server's message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsMlException(errorDetails.message)
    }
    // Metadata is attached here once for whichever exception the when produced, fallback included.
    // For example, an AccessDeniedException code gets the wrapped response and parsed details
    // exactly as an unknown code does.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills builder from the JSON object in payload. Only keys present in the body set a field, and
 * keys with no matching descriptor are skipped by the else branch.
 */
internal fun deserializeGetConfiguredModelAlgorithmOperationBody(builder: GetConfiguredModelAlgorithmResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFIGUREDMODELALGORITHMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmArn"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INFERENCECONTAINERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inferenceContainerConfig"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TRAININGCONTAINERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trainingContainerConfig"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // Registering each descriptor here gives it the index compared in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGUREDMODELALGORITHMARN_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INFERENCECONTAINERCONFIG_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TRAININGCONTAINERCONFIG_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and stops the loop. Unmatched indices
            // discard their value through skipValue.
            when (findNextFieldIndex()) {
                CONFIGUREDMODELALGORITHMARN_DESCRIPTOR.index -> builder.configuredModelAlgorithmArn = deserializeString()
                // Both timestamps are parsed from ISO 8601 text.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested object is read by a document deserializer from this same stream,
                // which must consume the whole value before the next key is sought.
                INFERENCECONTAINERCONFIG_DESCRIPTOR.index -> builder.inferenceContainerConfig = deserializeInferenceContainerConfigDocument(deserializer)
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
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
                // trainingContainerConfig is read with deserializeContainerConfigDocument, a
                // different function from the one used for inferenceContainerConfig.
                TRAININGCONTAINERCONFIG_DESCRIPTOR.index -> builder.trainingContainerConfig = deserializeContainerConfigDocument(deserializer)
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
