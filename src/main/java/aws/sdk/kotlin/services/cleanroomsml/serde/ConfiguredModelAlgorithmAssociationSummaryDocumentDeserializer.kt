/*
 * Reads one JSON object from the given Deserializer into a
 * ConfiguredModelAlgorithmAssociationSummary. Eight field descriptors tie each JSON key to a
 * serial kind, and the object descriptor registers them. A loop then asks for the next field index
 * and sends that value to the matching builder property. Keys it does not know are skipped, the
 * loop stops when no field is left, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ConfiguredModelAlgorithmAssociationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeConfiguredModelAlgorithmAssociationSummaryDocument(deserializer: Deserializer): ConfiguredModelAlgorithmAssociationSummary {
    val builder = ConfiguredModelAlgorithmAssociationSummary.Builder()
    // A key must match the wire name exactly; a key that does not match falls through to
    // skipValue, and that builder property stays unset.
    val COLLABORATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationIdentifier"))
    val CONFIGUREDMODELALGORITHMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmArn"))
    val CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmAssociationArn"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MEMBERSHIPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipIdentifier"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))

    // The when below compares findNextFieldIndex against each descriptor's index, so any
    // descriptor matched there must also be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLABORATIONIDENTIFIER_DESCRIPTOR)
        field(CONFIGUREDMODELALGORITHMARN_DESCRIPTOR)
        field(CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MEMBERSHIPIDENTIFIER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order; if a key appears twice, the later value overwrites the
        // earlier one in the builder.
        loop@while(true) {
        when (findNextFieldIndex()) {
            COLLABORATIONIDENTIFIER_DESCRIPTOR.index -> builder.collaborationIdentifier = deserializeString()
            CONFIGUREDMODELALGORITHMARN_DESCRIPTOR.index -> builder.configuredModelAlgorithmArn = deserializeString()
            CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR.index -> builder.configuredModelAlgorithmAssociationArn = deserializeString()
            // Both timestamps are read as ISO 8601 text, not numeric epoch values, so a number in
            // this slot will not parse as this format.
            CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
            DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
            MEMBERSHIPIDENTIFIER_DESCRIPTOR.index -> builder.membershipIdentifier = deserializeString()
            NAME_DESCRIPTOR.index -> builder.name = deserializeString()
            UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
            // A null index means the object has no more fields, and it is the only way out of the
            // loop.
            null -> break@loop
            else -> skipValue()
        }
        }
    }

    // Keys missing from the JSON leave their builder properties at the builder's defaults before
    // correctErrors and build run.
    return builder.correctErrors().build()
}
