/*
 * Reads one JSON object from a Deserializer into a
 * CollaborationConfiguredModelAlgorithmAssociationSummary. Nine field descriptors pair each JSON
 * key with its serial kind and are registered in an object descriptor. That descriptor drives a
 * loop that asks for the next known field and writes its decoded value onto a builder. Keys
 * outside those nine are skipped, and the builder goes through correctErrors before build returns
 * the summary.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CollaborationConfiguredModelAlgorithmAssociationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The descriptors are created anew on each call, and their index values only become meaningful
 * once they are registered through field() in OBJ_DESCRIPTOR below.
 */
internal fun deserializeCollaborationConfiguredModelAlgorithmAssociationSummaryDocument(deserializer: Deserializer): CollaborationConfiguredModelAlgorithmAssociationSummary {
    val builder = CollaborationConfiguredModelAlgorithmAssociationSummary.Builder()
    val COLLABORATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationIdentifier"))
    val CONFIGUREDMODELALGORITHMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmArn"))
    val CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmAssociationArn"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val CREATORACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creatorAccountId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MEMBERSHIPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipIdentifier"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // Registering each descriptor here gives it the index that the when branches below compare
    // against findNextFieldIndex().
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLABORATIONIDENTIFIER_DESCRIPTOR)
        field(CONFIGUREDMODELALGORITHMARN_DESCRIPTOR)
        field(CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(CREATORACCOUNTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MEMBERSHIPIDENTIFIER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object has no more fields, and that is the
            // only way out of this loop. A key with no registered descriptor falls to else, where
            // its value is skipped so the reader stays positioned at the next key.
            when (findNextFieldIndex()) {
                COLLABORATIONIDENTIFIER_DESCRIPTOR.index -> builder.collaborationIdentifier = deserializeString()
                CONFIGUREDMODELALGORITHMARN_DESCRIPTOR.index -> builder.configuredModelAlgorithmArn = deserializeString()
                CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR.index -> builder.configuredModelAlgorithmAssociationArn = deserializeString()
                // Both createTime and updateTime are parsed as ISO 8601 text rather than as epoch
                // numbers. A value in another form fails here instead of being stored.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                CREATORACCOUNTID_DESCRIPTOR.index -> builder.creatorAccountId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MEMBERSHIPIDENTIFIER_DESCRIPTOR.index -> builder.membershipIdentifier = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been read, so it sees every field that was
    // present, and build is called after it.
    builder.correctErrors()
    return builder.build()
}
