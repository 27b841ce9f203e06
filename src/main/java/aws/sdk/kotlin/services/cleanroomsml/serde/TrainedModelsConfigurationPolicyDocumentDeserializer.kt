/*
 * Reads one JSON object into a TrainedModelsConfigurationPolicy. containerLogs is a list of logs
 * policies read element by element, while containerMetrics and maxArtifactSize are single nested
 * objects handed to their own document deserializers. Unrecognised keys are skipped, and the
 * builder goes through correctErrors and build once the object ends.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.LogsConfigurationPolicy
import aws.sdk.kotlin.services.cleanroomsml.model.TrainedModelsConfigurationPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTrainedModelsConfigurationPolicyDocument(deserializer: Deserializer): TrainedModelsConfigurationPolicy {
    val builder = TrainedModelsConfigurationPolicy.Builder()
    val CONTAINERLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerLogs"))
    val CONTAINERMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerMetrics"))
    val MAXARTIFACTSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("maxArtifactSize"))
    // All three descriptors are registered, so the indexes compared in the loop below refer to
    // them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERLOGS_DESCRIPTOR)
        field(CONTAINERMETRICS_DESCRIPTOR)
        field(MAXARTIFACTSIZE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Null entries in the array are consumed and left out, so an array of three
                // entries with one null gives a list of two policies.
                CONTAINERLOGS_DESCRIPTOR.index -> builder.containerLogs = deserializer.deserializeList(CONTAINERLOGS_DESCRIPTOR) {
                    val col0 = mutableListOf<LogsConfigurationPolicy>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeLogsConfigurationPolicyDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                // Both nested structs are read from the same deserializer, which is positioned at
                // this field's value.
                CONTAINERMETRICS_DESCRIPTOR.index -> builder.containerMetrics = deserializeMetricsConfigurationPolicyDocument(deserializer)
                MAXARTIFACTSIZE_DESCRIPTOR.index -> builder.maxArtifactSize = deserializeTrainedModelArtifactMaxSizeDocument(deserializer)
                // Null marks the end of the object; any other unmatched index is an unknown key
                // whose value skipValue discards.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is applied to the filled builder before build returns the policy.
    builder.correctErrors()
    return builder.build()
}
