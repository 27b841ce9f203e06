/*
 * Writes a LogRedactionConfiguration as a structured object whose key names match the ones
 * deserializeLogRedactionConfigurationDocument looks for, so its output can be read back by that
 * function.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.LogRedactionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLogRedactionConfigurationDocument(serializer: Serializer, input: LogRedactionConfiguration) {
    val CUSTOMENTITYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customEntityConfig"))
    val ENTITIESTOREDACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entitiesToRedact"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMENTITYCONFIG_DESCRIPTOR)
        field(ENTITIESTOREDACT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The list is written on every call, even when empty, which gives an "entitiesToRedact"
        // key holding []. Each EntityType is emitted by its string value.
        listField(ENTITIESTOREDACT_DESCRIPTOR) {
            for (el0 in input.entitiesToRedact) {
                serializeString(el0.value)
            }
        }
        // customEntityConfig is left out entirely when null. Keys are written in a different order
        // from the descriptor, which the reader accepts because it matches keys by descriptor.
        input.customEntityConfig?.let {
            field(CUSTOMENTITYCONFIG_DESCRIPTOR, it, ::serializeCustomEntityConfigDocument)
        }
    }
}
