/*
 * Reads a JSON object into a PrivacyConfiguration in one pass over its keys, keeping only
 * "trainedModels" and skipping any other key.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.PrivacyConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePrivacyConfigurationDocument(deserializer: Deserializer): PrivacyConfiguration {
    val builder = PrivacyConfiguration.Builder()
    val TRAINEDMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trainedModels"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRAINEDMODELS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole inner object from the same deserializer, so
                // the next findNextFieldIndex resumes at the following outer key.
                TRAINEDMODELS_DESCRIPTOR.index -> builder.trainedModels = deserializeTrainedModelsConfigurationPolicyDocument(deserializer)
                // A null index means the object's keys are exhausted; leaving the loop lets
                // deserializeStruct close the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
