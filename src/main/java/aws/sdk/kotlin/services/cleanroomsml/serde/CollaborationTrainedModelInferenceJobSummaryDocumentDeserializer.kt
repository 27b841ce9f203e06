/*
 * Reads one JSON object describing a collaboration trained-model inference job summary and turns
 * it into a CollaborationTrainedModelInferenceJobSummary. A descriptor is declared for each of the
 * seventeen expected JSON keys and all of them are registered in one object descriptor. The struct
 * loop then asks the deserializer for the next known field and writes the decoded value into a
 * builder. Unknown keys are skipped. The builder is finished only after the object has been read
 * to its end.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CollaborationTrainedModelInferenceJobSummary
import aws.sdk.kotlin.services.cleanroomsml.model.LogsStatus
import aws.sdk.kotlin.services.cleanroomsml.model.MetricsStatus
import aws.sdk.kotlin.services.cleanroomsml.model.TrainedModelInferenceJobStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The caller must position the deserializer at the start of the object, and the object is consumed
 * through its closing brace.
 */
fun deserializeCollaborationTrainedModelInferenceJobSummaryDocument(deserializer: Deserializer): CollaborationTrainedModelInferenceJobSummary {
    // The builder collects values as they arrive, so JSON keys may come in any order. A key that
    // never appears leaves its builder property as it was.
    val builder = CollaborationTrainedModelInferenceJobSummary.Builder()
    // Each descriptor ties a JSON key to a serial kind, and the matching branch below decides how
    // that key's value is decoded.
    val COLLABORATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationIdentifier"))
    val CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmAssociationArn"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val CREATORACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creatorAccountId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // Enum-kind fields are read as plain strings below and then mapped through the enum's
    // fromValue.
    val LOGSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logsStatus"))
    val LOGSSTATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logsStatusDetails"))
    val MEMBERSHIPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipIdentifier"))
    val METRICSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("metricsStatus"))
    val METRICSSTATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricsStatusDetails"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // Struct kind is used because this value is a nested object with its own deserializer, not a
    // scalar.
    val OUTPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfiguration"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TRAINEDMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainedModelArn"))
    val TRAINEDMODELINFERENCEJOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainedModelInferenceJobArn"))
    val TRAINEDMODELVERSIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainedModelVersionIdentifier"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // The `when` below compares against each descriptor's index, so any descriptor used there must
    // also be registered here for findNextFieldIndex to report it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLABORATIONIDENTIFIER_DESCRIPTOR)
        field(CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(CREATORACCOUNTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LOGSSTATUS_DESCRIPTOR)
        field(LOGSSTATUSDETAILS_DESCRIPTOR)
        field(MEMBERSHIPIDENTIFIER_DESCRIPTOR)
        field(METRICSSTATUS_DESCRIPTOR)
        field(METRICSSTATUSDETAILS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTCONFIGURATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TRAINEDMODELARN_DESCRIPTOR)
        field(TRAINEDMODELINFERENCEJOBARN_DESCRIPTOR)
        field(TRAINEDMODELVERSIONIDENTIFIER_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    // The loop runs inside deserializeStruct, so findNextFieldIndex, deserializeString and
    // skipValue all act on this object's fields.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one key. A registered key yields its descriptor's index, the end of
            // the object yields null, and any other key falls to skipValue. If a key repeats, the
            // later value overwrites the earlier one.
            when (findNextFieldIndex()) {
                COLLABORATIONIDENTIFIER_DESCRIPTOR.index -> builder.collaborationIdentifier = deserializeString()
                CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR.index -> builder.configuredModelAlgorithmAssociationArn = deserializeString()
                // Both timestamp fields are parsed as ISO 8601 strings, not epoch numbers.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                CREATORACCOUNTID_DESCRIPTOR.index -> builder.creatorAccountId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LOGSSTATUS_DESCRIPTOR.index -> builder.logsStatus = LogsStatus.fromValue(deserializeString())
                LOGSSTATUSDETAILS_DESCRIPTOR.index -> builder.logsStatusDetails = deserializeString()
                MEMBERSHIPIDENTIFIER_DESCRIPTOR.index -> builder.membershipIdentifier = deserializeString()
                METRICSSTATUS_DESCRIPTOR.index -> builder.metricsStatus = MetricsStatus.fromValue(deserializeString())
                METRICSSTATUSDETAILS_DESCRIPTOR.index -> builder.metricsStatusDetails = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The same deserializer is handed on so that the nested object is read from the
                // current position. Reading resumes after that object closes.
                OUTPUTCONFIGURATION_DESCRIPTOR.index -> builder.outputConfiguration = deserializeInferenceOutputConfigurationDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = TrainedModelInferenceJobStatus.fromValue(deserializeString())
                TRAINEDMODELARN_DESCRIPTOR.index -> builder.trainedModelArn = deserializeString()
                TRAINEDMODELINFERENCEJOBARN_DESCRIPTOR.index -> builder.trainedModelInferenceJobArn = deserializeString()
                TRAINEDMODELVERSIONIDENTIFIER_DESCRIPTOR.index -> builder.trainedModelVersionIdentifier = deserializeString()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                // Null means no fields remain, so the labelled break leaves the endless loop
                // instead of only the `when`.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop ends, so it sees the builder with every field that arrived.
    builder.correctErrors()
    // The finished summary holds whichever fields the JSON supplied.
    return builder.build()
}
