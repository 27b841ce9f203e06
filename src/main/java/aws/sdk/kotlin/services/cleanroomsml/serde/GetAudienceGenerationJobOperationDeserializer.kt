/*
 * Turns the reply of a get-audience-generation-job call into a response or a thrown exception. On
 * success, a present body goes to the body function. That function matches each JSON key against
 * fifteen field descriptors and writes the value into the caller's builder, while nested
 * structures go to their own readers on the same deserializer. On failure, the throw function maps
 * three known error codes to typed exceptions. A descriptor must be both registered in the object
 * descriptor and matched in the when block, since findNextFieldIndex reports keys by those
 * registered indices.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.AudienceGenerationJobStatus
import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobResponse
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

internal class GetAudienceGenerationJobOperationDeserializer : HttpDeserializer.NonStreaming<GetAudienceGenerationJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAudienceGenerationJobResponse {
        // A non-success status diverts before any body parsing, so an error body is never read as
        // a job.
        if (!call.response.status.isSuccess()) throwGetAudienceGenerationJobError(context, call, payload)
        val builder = GetAudienceGenerationJobResponse.Builder()
        // A null payload skips parsing entirely, leaving every field unset before the builder is
        // finished.
        if (payload != null) deserializeGetAudienceGenerationJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns: maps a non-success response to the exception its error code names.
 */
internal fun throwGetAudienceGenerationJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response pairs the reply with the bytes already read, which the typed readers
    // below read again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as an error turns into a base exception with the parse failure
    // as its cause and no error details.
    val errorDetails = try {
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
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Creates its own JSON reader over the bytes and fills the builder in place; it returns nothing,
 * so the caller's builder holds the result. Keys missing from the JSON leave their fields
 * untouched, and a key seen twice keeps its last value.
 */
internal fun deserializeGetAudienceGenerationJobOperationBody(builder: GetAudienceGenerationJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AUDIENCEGENERATIONJOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("audienceGenerationJobArn"))
    val COLLABORATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationId"))
    val CONFIGUREDAUDIENCEMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredAudienceModelArn"))
    // Both timestamps are read below as ISO 8601 text rather than as epoch numbers.
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INCLUDESEEDINOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeSeedInOutput"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metrics"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROTECTEDQUERYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("protectedQueryIdentifier"))
    val SEEDAUDIENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("seedAudience"))
    val STARTEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startedBy"))
    // Declared as an enum kind, but read below as a plain string and converted through the enum's
    // fromValue.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statusDetails"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // Each field call registers a descriptor so that findNextFieldIndex can report its index when
    // the matching JSON key appears.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIENCEGENERATIONJOBARN_DESCRIPTOR)
        field(COLLABORATIONID_DESCRIPTOR)
        field(CONFIGUREDAUDIENCEMODELARN_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INCLUDESEEDINOUTPUT_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROTECTEDQUERYIDENTIFIER_DESCRIPTOR)
        field(SEEDAUDIENCE_DESCRIPTOR)
        field(STARTEDBY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSDETAILS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends, which breaks the loop; a key with
        // no registered descriptor takes the else branch and its value is skipped. For a body of
        // {"name":"a","extra":1}, name is set, extra is skipped, and then null ends the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUDIENCEGENERATIONJOBARN_DESCRIPTOR.index -> builder.audienceGenerationJobArn = deserializeString()
                COLLABORATIONID_DESCRIPTOR.index -> builder.collaborationId = deserializeString()
                CONFIGUREDAUDIENCEMODELARN_DESCRIPTOR.index -> builder.configuredAudienceModelArn = deserializeString()
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INCLUDESEEDINOUTPUT_DESCRIPTOR.index -> builder.includeSeedInOutput = deserializeBoolean()
                // Nested readers consume the whole sub-object from the shared deserializer and
                // return its built value.
                METRICS_DESCRIPTOR.index -> builder.metrics = deserializeAudienceQualityMetricsDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROTECTEDQUERYIDENTIFIER_DESCRIPTOR.index -> builder.protectedQueryIdentifier = deserializeString()
                SEEDAUDIENCE_DESCRIPTOR.index -> builder.seedAudience = deserializeAudienceGenerationJobDataSourceDocument(deserializer)
                STARTEDBY_DESCRIPTOR.index -> builder.startedBy = deserializeString()
                // The raw string goes through fromValue, so the builder receives an enum value
                // rather than text.
                STATUS_DESCRIPTOR.index -> builder.status = AudienceGenerationJobStatus.fromValue(deserializeString())
                STATUSDETAILS_DESCRIPTOR.index -> builder.statusDetails = deserializeStatusDetailsDocument(deserializer)
                // Each tags key builds a fresh map and replaces any earlier one. For
                // {"a":"1","b":null}, the result is a map holding only a=1.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // entries with a null value are dropped
                        val v0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        // A key repeated inside the tags object overwrites its earlier value, so
                        // the last one wins.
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
