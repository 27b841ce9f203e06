package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ColumnSchema
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * No member of this type is named by any file yet, so every field is skipped.
 */
internal fun deserializeColumnSchemaDocument(deserializer: Deserializer): ColumnSchema {
    val builder = ColumnSchema.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each value must be skipped so the reader moves past the whole object before returning.
        while (findNextFieldIndex() != null) skipValue()
    }
    // The builder gets no values from the payload, so build depends only on correctErrors.
    builder.correctErrors()
    return builder.build()
}
