/*
 * Turns one JSON object into a CollaborationMlInputChannelSummary by matching each key to one of
 * ten registered field descriptors and storing the decoded value on a builder. Plain strings and
 * ISO 8601 timestamps are read directly, and the status string is mapped through
 * MlInputChannelStatus.fromValue. The configuredModelAlgorithmAssociations array is read element
 * by element into a list of strings. Unrecognised keys are skipped, and the builder passes through
 * correctErrors before build produces the result.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CollaborationMlInputChannelSummary
import aws.sdk.kotlin.services.cleanroomsml.model.MlInputChannelStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeCollaborationMlInputChannelSummaryDocument(deserializer: Deserializer): CollaborationMlInputChannelSummary {
    val builder = CollaborationMlInputChannelSummary.Builder()
    val COLLABORATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationIdentifier"))
    val CONFIGUREDMODELALGORITHMASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configuredModelAlgorithmAssociations"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val CREATORACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creatorAccountId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MEMBERSHIPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipIdentifier"))
    val MLINPUTCHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mlInputChannelArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // Each field() call here assigns the index that the when branches below test. A new descriptor
    // therefore has to be added both here and as a branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLABORATIONIDENTIFIER_DESCRIPTOR)
        field(CONFIGUREDMODELALGORITHMASSOCIATIONS_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(CREATORACCOUNTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MEMBERSHIPIDENTIFIER_DESCRIPTOR)
        field(MLINPUTCHANNELARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COLLABORATIONIDENTIFIER_DESCRIPTOR.index -> builder.collaborationIdentifier = deserializeString()
                // The list is read through the deserializer passed into this function. If the key
                // appears twice, the later list replaces the earlier one on the builder.
                CONFIGUREDMODELALGORITHMASSOCIATIONS_DESCRIPTOR.index -> builder.configuredModelAlgorithmAssociations =
                    deserializer.deserializeList(CONFIGUREDMODELALGORITHMASSOCIATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        // hasNextElement turns false at the closing bracket, so an empty array
                        // yields an empty list rather than leaving the builder field null.
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // This line is only reached for non-null elements. For ["a", null,
                            // "b"], the null was consumed and continue skipped this add, so the
                            // list ends as ["a", "b"].
                            col0.add(el0)
                        }
                        col0
                    }
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                CREATORACCOUNTID_DESCRIPTOR.index -> builder.creatorAccountId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MEMBERSHIPIDENTIFIER_DESCRIPTOR.index -> builder.membershipIdentifier = deserializeString()
                MLINPUTCHANNELARN_DESCRIPTOR.index -> builder.mlInputChannelArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The enum arrives as a plain JSON string and is converted afterwards by
                // MlInputChannelStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = MlInputChannelStatus.fromValue(deserializeString())
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                // A null index means the object has ended. Any other unmatched index falls to
                // skipValue, so the next findNextFieldIndex starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called only after every present field has been copied in, and before build creates
    // the summary.
    builder.correctErrors()
    return builder.build()
}
