/*
 * Writes the properties union as a JSON object holding one key for its active variant. A Spark
 * value becomes a spark object whose entries are copied from its string map.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.WorkerComputeConfigurationProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWorkerComputeConfigurationPropertiesDocument(serializer: Serializer, input: WorkerComputeConfigurationProperties) {
    val SPARK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("spark"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SPARK_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown, the variant produced when reading an unrecognized member, cannot be written
        // back and throws SerializationException instead of producing an object.
        when (input) {
            is WorkerComputeConfigurationProperties.Spark -> mapField(SPARK_DESCRIPTOR) {
                // Entries follow the map's iteration order; an empty map still writes the spark
                // key with no entries.
                for ((key0, value0) in input.value) {
                    entry(key0, value0)
                }
            }
            is WorkerComputeConfigurationProperties.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
