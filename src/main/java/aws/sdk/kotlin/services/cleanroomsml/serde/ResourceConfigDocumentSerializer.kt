/*
 * Writes a ResourceConfig as a JSON object with three fields. It uses the same serial names and
 * kinds that deserializeResourceConfigDocument reads back.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ResourceConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeResourceConfigDocument(serializer: Serializer, input: ResourceConfig) {
    val instanceCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("instanceCount"))
    val instanceTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("instanceType"))
    val volumeSizeInGBDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeSizeInGB"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(instanceCountDescriptor)
        field(instanceTypeDescriptor)
        field(volumeSizeInGBDescriptor)
    }
    // beginStruct returns the serializer that takes the fields; endStruct on it must follow the
    // last field to close the object.
    val serializer0 = serializer.beginStruct(objectDescriptor)
    serializer0.field(instanceCountDescriptor, input.instanceCount)
    // The enum is written as its value string, the form that InstanceType.fromValue takes when
    // reading.
    serializer0.field(instanceTypeDescriptor, input.instanceType.value)
    serializer0.field(volumeSizeInGBDescriptor, input.volumeSizeInGb)
    serializer0.endStruct()
}
