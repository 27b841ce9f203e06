/*
 * Reads a ResourceConfig from a JSON object whose fields are instanceCount, instanceType and
 * volumeSizeInGB. The fields may come in any order and are matched by descriptor index. Each one
 * is stored on a ResourceConfig builder, and the builder is corrected and built once the object
 * ends. The JSON names here must match those written by serializeResourceConfigDocument so that a
 * config survives a round trip.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.InstanceType
import aws.sdk.kotlin.services.cleanroomsml.model.ResourceConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeResourceConfigDocument(deserializer: Deserializer): ResourceConfig {
    val builder = ResourceConfig.Builder()
    val instanceCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("instanceCount"))
    val instanceTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("instanceType"))
    val volumeSizeInGBDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeSizeInGB"))
    val resourceConfigDescriptor = SdkObjectDescriptor.build {
        field(instanceCountDescriptor)
        field(instanceTypeDescriptor)
        field(volumeSizeInGBDescriptor)
    }
    deserializer.deserializeStruct(resourceConfigDescriptor) loop@{
        while(true) {
            when (findNextFieldIndex()) {
                instanceCountDescriptor.index -> builder.instanceCount = deserializeInt()
                // The enum arrives as a string and InstanceType.fromValue maps it to an
                // InstanceType.
                instanceTypeDescriptor.index -> builder.instanceType = InstanceType.fromValue(deserializeString())
                // The JSON key ends in "GB" but the builder property ends in "Gb". Only the
                // descriptor's JsonSerialName decides which key matches.
                volumeSizeInGBDescriptor.index -> builder.volumeSizeInGb = deserializeInt()
                // The end of the object exits the loop; any field not present keeps its builder
                // default.
                null -> return@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
