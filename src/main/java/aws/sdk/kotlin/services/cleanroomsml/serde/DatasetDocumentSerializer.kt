/*
 * Writes a Dataset as a JSON object with the same two keys, inputConfig and type, that
 * deserializeDatasetDocument reads back by name.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.Dataset
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDatasetDocument(serializer: Serializer, input: Dataset) {
    val INPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputConfig"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTCONFIG_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // type is always written, using its string value, and it comes before inputConfig even
        // though the descriptor lists inputConfig first.
        field(TYPE_DESCRIPTOR, input.type.value)
        // A null inputConfig leaves its key out entirely, so the output then holds only type.
        input.inputConfig?.let { field(INPUTCONFIG_DESCRIPTOR, it, ::serializeDatasetInputConfigDocument) }
    }
}
