/*
 * Writes an InferenceContainerConfig as a struct with the single string field imageUri, rebuilding
 * its descriptors on each call.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.InferenceContainerConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInferenceContainerConfigDocument(serializer: Serializer, input: InferenceContainerConfig) {
    val IMAGEURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageUri"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGEURI_DESCRIPTOR)
    }
    return serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // imageUri is written without a null check, unlike the optional fields guarded in the
        // other serializers.
        field(IMAGEURI_DESCRIPTOR, input.imageUri)
    }
}
