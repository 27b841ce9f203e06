/*
 * Reads an IncrementalTrainingDataChannelOutput from a struct holding the strings channelName,
 * modelName and versionIdentifier. Each field found is matched against the index of its descriptor
 * in OBJ_DESCRIPTOR and stored on the builder, and unrecognised fields are skipped. The builder is
 * corrected and built once the struct is exhausted. Unlike the input-side channel serializer, this
 * shape carries modelName instead of trainedModelArn.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.IncrementalTrainingDataChannelOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIncrementalTrainingDataChannelOutputDocument(deserializer: Deserializer): IncrementalTrainingDataChannelOutput {
    val builder = IncrementalTrainingDataChannelOutput.Builder()
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelName"))
    val MODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelName"))
    val VERSIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionIdentifier"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELNAME_DESCRIPTOR)
        field(MODELNAME_DESCRIPTOR)
        field(VERSIONIDENTIFIER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads one field per pass. A null from findNextFieldIndex marks the end of the struct and
        // is the only way out of the loop.
        loop@while(true) {
            when (findNextFieldIndex()) {
            	CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()
            	MODELNAME_DESCRIPTOR.index -> builder.modelName = deserializeString()
            	VERSIONIDENTIFIER_DESCRIPTOR.index -> builder.versionIdentifier = deserializeString()
            	null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
