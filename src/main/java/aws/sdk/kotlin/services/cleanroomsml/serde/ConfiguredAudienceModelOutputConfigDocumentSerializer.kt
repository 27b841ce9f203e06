/*
 * Writes a ConfiguredAudienceModelOutputConfig as a JSON object with one destination key, and
 * passes the nested value to the AudienceDestination serializer.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ConfiguredAudienceModelOutputConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConfiguredAudienceModelOutputConfigDocument(serializer: Serializer, input: ConfiguredAudienceModelOutputConfig) {
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null destination leaves the key out; otherwise the nested writer emits an object that
        // holds s3Destination when that member is set.
        input.destination?.let { field(DESTINATION_DESCRIPTOR, it, ::serializeAudienceDestinationDocument) }
    }
}
