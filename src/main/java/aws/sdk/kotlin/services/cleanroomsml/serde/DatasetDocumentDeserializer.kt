/*
 * Builds a Dataset from a JSON object with the keys inputConfig and type, read in whatever order
 * they appear. The nested inputConfig goes to deserializeDatasetInputConfigDocument and the type
 * string is turned into a DatasetType. Unknown keys are skipped, and correctErrors is applied
 * before build.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.Dataset
import aws.sdk.kotlin.services.cleanroomsml.model.DatasetType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatasetDocument(deserializer: Deserializer): Dataset {
    val builder = Dataset.Builder()
    val INPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputConfig"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTCONFIG_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INPUTCONFIG_DESCRIPTOR.index -> builder.inputConfig = deserializeDatasetInputConfigDocument(deserializer)
                // The enum arrives as a plain JSON string and is converted through
                // DatasetType.fromValue rather than being read as a typed value.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { DatasetType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
