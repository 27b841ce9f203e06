/*
 * Reads the properties union from a JSON object. The spark key becomes a Spark value holding a
 * string-to-string map, and any other key yields SdkUnknown. An object with no member at all
 * raises DeserializationException.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.WorkerComputeConfigurationProperties
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWorkerComputeConfigurationPropertiesDocument(deserializer: Deserializer): WorkerComputeConfigurationProperties {
    var value: WorkerComputeConfigurationProperties? = null
    val SPARK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("spark"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Keys named __type are ignored, so they never reach the else branch as unknown members.
        trait(IgnoreKey("__type"))
        field(SPARK_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each member found overwrites value, so the last one wins; for example, spark followed by
        // an unrecognized key ends as SdkUnknown.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SPARK_DESCRIPTOR.index -> value = WorkerComputeConfigurationProperties.Spark(deserializer.deserializeMap(SPARK_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // Entries whose value is JSON null are consumed and dropped, so
                        // {"a":null,"b":"x"} yields a map holding only b.
                        if (nextHasValue()) { col0[key0] = deserializeString() } else { deserializeNull() }
                    }
                    col0
                })
                null -> break@loop

                else -> value = WorkerComputeConfigurationProperties.SdkUnknown.also { skipValue() }
            }
        }
    }

    // An empty object {} never assigns value, so reading it throws here.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: WorkerComputeConfigurationProperties")
}
