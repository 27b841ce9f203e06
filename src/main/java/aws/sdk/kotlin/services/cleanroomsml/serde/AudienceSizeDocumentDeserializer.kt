/*
 * Reads an AudienceSize from a JSON object by matching the "type" and "value" keys to their field
 * descriptors and filling a builder with them; keys it does not know are skipped instead of
 * failing the read.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.AudienceSize
import aws.sdk.kotlin.services.cleanroomsml.model.AudienceSizeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAudienceSizeDocument(deserializer: Deserializer): AudienceSize {
    val builder = AudienceSize.Builder()
    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("value"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(typeDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // findNextFieldIndex returns null once the object has no fields left, and that is the only
        // way out of this loop; unknown keys go to skipValue so the reader moves on to the next
        // key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                typeDescriptor.index -> builder.type = AudienceSizeType.fromValue(deserializeString())
                valueDescriptor.index -> builder.value = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
