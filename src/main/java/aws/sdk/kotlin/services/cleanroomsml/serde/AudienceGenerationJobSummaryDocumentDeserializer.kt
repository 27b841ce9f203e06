/*
 * Reads an AudienceGenerationJobSummary from a JSON object. Nine field descriptors map JSON keys
 * to kinds and are registered in an object descriptor. deserializeStruct walks the fields in
 * whatever order they arrive, and each matched index sets one builder property. correctErrors then
 * runs on the builder before build produces the summary.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.AudienceGenerationJobStatus
import aws.sdk.kotlin.services.cleanroomsml.model.AudienceGenerationJobSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun Deserializer.deserializeAudienceGenerationJobSummaryDocument(): AudienceGenerationJobSummary {
    val builder = AudienceGenerationJobSummary.Builder()

    val AUDIENCEGENERATIONJOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("audienceGenerationJobArn"))
    val COLLABORATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationId"))
    val CONFIGUREDAUDIENCEMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredAudienceModelArn"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STARTEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startedBy"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIENCEGENERATIONJOBARN_DESCRIPTOR)
        field(COLLABORATIONID_DESCRIPTOR)
        field(CONFIGUREDAUDIENCEMODELARN_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STARTEDBY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
        
    }

    // An index that matches no descriptor falls to skipValue, which consumes that value so the
    // next lookup starts at the following key.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                AUDIENCEGENERATIONJOBARN_DESCRIPTOR.index -> builder.audienceGenerationJobArn = deserializeString()
                COLLABORATIONID_DESCRIPTOR.index -> builder.collaborationId = deserializeString()
                CONFIGUREDAUDIENCEMODELARN_DESCRIPTOR.index -> builder.configuredAudienceModelArn = deserializeString()
                // Both timestamps are read as ISO 8601 values.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STARTEDBY_DESCRIPTOR.index -> builder.startedBy = deserializeString()
                // The status arrives as a plain string and is mapped through
                // AudienceGenerationJobStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let{ AudienceGenerationJobStatus.fromValue(it) }
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                // A null index marks the end of the object, and this labeled break is the loop's
                // only normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    // This runs after every field has been read and before build. A key missing from the JSON
    // leaves its builder property untouched.
    builder.correctErrors()
    return builder.build()
}
