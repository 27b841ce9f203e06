/*
 * Maps one JSON object onto a ConfiguredModelAlgorithmSummary. It registers five field
 * descriptors, walks the object's fields by index into the builder, and skips unknown keys. It
 * stops at the end of the object, then applies correctErrors and builds.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ConfiguredModelAlgorithmSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeConfiguredModelAlgorithmSummaryDocument(deserializer: Deserializer): ConfiguredModelAlgorithmSummary {
    val builder = ConfiguredModelAlgorithmSummary.Builder()
    val CONFIGUREDMODELALGORITHMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmArn"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))

    // Every descriptor whose index is tested in the when must be registered here, or its branch
    // can never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGUREDMODELALGORITHMARN_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
        when (findNextFieldIndex()) {
            CONFIGUREDMODELALGORITHMARN_DESCRIPTOR.index -> builder.configuredModelAlgorithmArn = deserializeString()
            // createTime and updateTime use ISO 8601 text rather than epoch numbers.
            CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
            DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
            NAME_DESCRIPTOR.index -> builder.name = deserializeString()
            UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
            // End of the object; without this break the while(true) would never exit.
            null -> break@loop
            else -> skipValue()
        }
        }
    }

    // Properties whose keys were absent keep the builder's defaults when correctErrors and build
    // run.
    return builder.correctErrors().build()
}
