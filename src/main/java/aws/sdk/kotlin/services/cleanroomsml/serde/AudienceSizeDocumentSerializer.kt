/*
 * Writes an AudienceSize as a JSON object, with a "type" key holding the enum's wire string and a
 * "value" key holding the integer, under the same descriptor names that the matching reader looks
 * for.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.AudienceSize
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAudienceSizeDocument(serializer: Serializer, input: AudienceSize) {
    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("value"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(typeDescriptor)
        field(valueDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Keys are written in this order, type first and then value.
        field(typeDescriptor, input.type.value)
        field(valueDescriptor, input.value)
    }
}
