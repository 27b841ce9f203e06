/*
 * Writes a WorkerComputeConfiguration as a JSON object with the keys number, properties and type,
 * and hands the nested properties union to serializeWorkerComputeConfigurationPropertiesDocument.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.WorkerComputeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWorkerComputeConfigurationDocument(serializer: Serializer, input: WorkerComputeConfiguration) {
    val NUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("number"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("properties"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NUMBER_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Fields are written in the order type, number, properties, which differs from the descriptor
    // order; type is written unconditionally as its enum's string value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TYPE_DESCRIPTOR, input.type.value)
        field(NUMBER_DESCRIPTOR, input.number)
        // A null properties value is left out of the object entirely rather than written as JSON
        // null.
        input.properties?.let { field(PROPERTIES_DESCRIPTOR, it, ::serializeWorkerComputeConfigurationPropertiesDocument) }

    }
}
