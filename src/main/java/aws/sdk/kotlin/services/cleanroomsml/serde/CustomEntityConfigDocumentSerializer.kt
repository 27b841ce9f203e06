package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CustomEntityConfig
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * No member of this type is named by any file yet, so this writes an empty object.
 */
internal fun serializeCustomEntityConfigDocument(serializer: Serializer, input: CustomEntityConfig) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // The input is never read, so every instance serializes to the same empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
