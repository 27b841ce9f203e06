/*
 * Reads a WorkerComputeConfiguration from a JSON object on a shared Deserializer, mapping
 * "number", "properties" and "type" onto a builder. The nested "properties" object is parsed by
 * its own document function on the same deserializer, and the result goes through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.WorkerComputeConfiguration
import aws.sdk.kotlin.services.cleanroomsml.model.WorkerComputeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeWorkerComputeConfigurationDocument(deserializer: Deserializer): WorkerComputeConfiguration {
    val builder = WorkerComputeConfiguration.Builder()
    val NUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("number"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("properties"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NUMBER_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NUMBER_DESCRIPTOR.index -> builder.number = deserializeInt()
                // Passing the same deserializer lets the nested struct be read from the current
                // position, so the loop resumes at the next field of this object.
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializeWorkerComputeConfigurationPropertiesDocument(deserializer)
                // The enum arrives as a string and is converted through
                // WorkerComputeType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = WorkerComputeType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
