package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.SyntheticDataConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * No member of this type is named by any file yet, so every field is skipped.
 */
internal fun deserializeSyntheticDataConfigurationDocument(deserializer: Deserializer): SyntheticDataConfiguration {
    val builder = SyntheticDataConfiguration.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Skipping consumes each whole value, even nested objects or arrays, so the enclosing
        // parse stays in step. The built object has no fields set.
        while (findNextFieldIndex() != null) skipValue()
    }
    builder.correctErrors()
    return builder.build()
}
