/*
 * Writes an IncrementalTrainingDataChannel as a struct of three string fields. The object
 * descriptor lists the fields, while the body of serializeStruct decides which of them are written
 * and in what order.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.IncrementalTrainingDataChannel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIncrementalTrainingDataChannelDocument(serializer: Serializer, input: IncrementalTrainingDataChannel) {
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelName"))
    val TRAINEDMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainedModelArn"))
    val VERSIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionIdentifier"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELNAME_DESCRIPTOR)
        field(TRAINEDMODELARN_DESCRIPTOR)
        field(VERSIONIDENTIFIER_DESCRIPTOR)
    }
    return serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The output order is trainedModelArn, then versionIdentifier if present, then
        // channelName. For example, an input with a null versionIdentifier yields only
        // trainedModelArn followed by channelName.
        field(TRAINEDMODELARN_DESCRIPTOR, input.trainedModelArn)
        // versionIdentifier is the only field here guarded by a null check.
        if (input.versionIdentifier != null) {
            field(VERSIONIDENTIFIER_DESCRIPTOR, input.versionIdentifier)
        }
        field(CHANNELNAME_DESCRIPTOR, input.channelName)
    }
}
