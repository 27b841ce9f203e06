/*
 * Reads one JSON object from the deserializer into a TrainedModelSummary. It declares a field
 * descriptor for each known JSON key, walks the object field by field, and stores each recognised
 * value on a builder. String fields are copied as read, and createTime and updateTime are parsed
 * as ISO 8601 instants. Status goes through TrainedModelStatus.fromValue, and
 * incrementalTrainingDataChannels is read element by element through the channel-output
 * deserializer. When the object ends, the builder is finished with correctErrors and then build.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.IncrementalTrainingDataChannelOutput
import aws.sdk.kotlin.services.cleanroomsml.model.TrainedModelStatus
import aws.sdk.kotlin.services.cleanroomsml.model.TrainedModelSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The descriptors are created fresh on each call, and the JSON name in each is the key matched in
 * the input, so changing a name here changes which key fills that builder property.
 */
fun deserializeTrainedModelSummaryDocument(deserializer: Deserializer): TrainedModelSummary {
    val builder = TrainedModelSummary.Builder()
    val COLLABORATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationIdentifier"))
    val CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmAssociationArn"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INCREMENTALTRAININGDATACHANNELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("incrementalTrainingDataChannels"))
    val MEMBERSHIPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipIdentifier"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TRAINEDMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainedModelArn"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val VERSIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionIdentifier"))
    // The branches below only match descriptors passed to field() here, so a new field needs both
    // a descriptor line and a field() line.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLABORATIONIDENTIFIER_DESCRIPTOR)
        field(CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INCREMENTALTRAININGDATACHANNELS_DESCRIPTOR)
        field(MEMBERSHIPIDENTIFIER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TRAINEDMODELARN_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
        field(VERSIONIDENTIFIER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the next recognised key's index, or null once the object
            // has no more fields; anything unmatched reaches the else branch, so unknown keys are
            // skipped instead of stopping the parse.
            when(findNextFieldIndex()) {
                COLLABORATIONIDENTIFIER_DESCRIPTOR.index -> builder.collaborationIdentifier = deserializeString()
                CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR.index -> builder.configuredModelAlgorithmAssociationArn = deserializeString()
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // A JSON null element is consumed with deserializeNull and dropped, so an array of
                // three channels with one null yields a two-element list; non-null elements are
                // read as nested objects from the same deserializer.
                INCREMENTALTRAININGDATACHANNELS_DESCRIPTOR.index -> builder.incrementalTrainingDataChannels = deserializer.deserializeList(INCREMENTALTRAININGDATACHANNELS_DESCRIPTOR) {
                    val col0 = mutableListOf<IncrementalTrainingDataChannelOutput>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeIncrementalTrainingDataChannelOutputDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                MEMBERSHIPIDENTIFIER_DESCRIPTOR.index -> builder.membershipIdentifier = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Status arrives as a plain string and is mapped through
                // TrainedModelStatus.fromValue rather than stored as read.
                STATUS_DESCRIPTOR.index -> builder.status = TrainedModelStatus.fromValue(deserializeString())
                TRAINEDMODELARN_DESCRIPTOR.index -> builder.trainedModelArn = deserializeString()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                VERSIONIDENTIFIER_DESCRIPTOR.index -> builder.versionIdentifier = deserializeString()
                // Breaking out on null lets deserializeStruct finish the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after the loop, so it sees every property the loop set, and before build
    // produces the summary.
    builder.correctErrors()
    return builder.build()
}
