/*
 * Reads a JSON object into a ConfiguredAudienceModelOutputConfig. The destination key goes through
 * the AudienceDestination document reader, every other key is skipped, and the builder goes
 * through correctErrors before build.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ConfiguredAudienceModelOutputConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConfiguredAudienceModelOutputConfigDocument(deserializer: Deserializer): ConfiguredAudienceModelOutputConfig {
    val builder = ConfiguredAudienceModelOutputConfig.Builder()
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole destination object on the shared
                // deserializer, so the loop resumes at the next key; a second destination key
                // overwrites the first.
                DESTINATION_DESCRIPTOR.index -> builder.destination = deserializeAudienceDestinationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
