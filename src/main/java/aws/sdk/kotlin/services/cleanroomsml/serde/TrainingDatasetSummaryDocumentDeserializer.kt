/*
 * Reads one JSON object into a TrainingDatasetSummary, matching six keys to builder fields by
 * descriptor index and skipping everything else. Strings are copied as they are, "status" is
 * mapped to a TrainingDatasetStatus through fromValue, and the two time keys are parsed as ISO
 * 8601 instants.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.TrainingDatasetStatus
import aws.sdk.kotlin.services.cleanroomsml.model.TrainingDatasetSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeTrainingDatasetSummaryDocument(deserializer: Deserializer): TrainingDatasetSummary {
    val builder = TrainingDatasetSummary.Builder()
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TRAININGDATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainingDatasetArn"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TRAININGDATASETARN_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }
    // Keys can arrive in any order; each match assigns its builder field, so a repeated key keeps
    // its last value and a missing key leaves its field unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both time keys are read with ISO 8601 as the expected text format.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The wire value is read as a plain string first and only then converted, so the
                // enum mapping lives in TrainingDatasetStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = TrainingDatasetStatus.fromValue(deserializeString())
                TRAININGDATASETARN_DESCRIPTOR.index -> builder.trainingDatasetArn = deserializeString()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
