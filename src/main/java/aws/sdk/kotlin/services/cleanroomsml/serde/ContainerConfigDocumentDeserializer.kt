/*
 * Reads a JSON object into a ContainerConfig. imageUri is read as a string, other keys are
 * skipped, and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ContainerConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContainerConfigDocument(deserializer: Deserializer): ContainerConfig {
    val builder = ContainerConfig.Builder()
    val IMAGEURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageUri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGEURI_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is stored as read, with no check of its format; for example
                // {"imageUri": "x", "extra": 1} sets imageUri to x and skips extra.
                IMAGEURI_DESCRIPTOR.index -> builder.imageUri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
