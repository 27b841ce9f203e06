/*
 * Reads a JSON object into an AudienceDestination. Its only field, s3Destination, is handed to
 * deserializeS3ConfigMapDocument on the same deserializer, which reads the nested object in place
 * of that field's value. Other keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.AudienceDestination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAudienceDestinationDocument(deserializer: Deserializer): AudienceDestination {
    val builder = AudienceDestination.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // The nested reader must consume the whole inner object so that findNextFieldIndex
                // resumes at the next key of this one.
                S3DESTINATION_DESCRIPTOR.index -> builder.s3Destination = deserializeS3ConfigMapDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }

    // If the payload has no s3Destination key, the field is still unassigned when correctErrors
    // runs.
    builder.correctErrors()
    return builder.build()
}

private val S3DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Destination"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(S3DESTINATION_DESCRIPTOR)
}
