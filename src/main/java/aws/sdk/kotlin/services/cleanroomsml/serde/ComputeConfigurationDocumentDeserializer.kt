/*
 * Reads a JSON object into a ComputeConfiguration. Its only known key, worker, goes through the
 * worker compute reader, and the values of other keys are skipped.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ComputeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComputeConfigurationDocument(deserializer: Deserializer): ComputeConfiguration {
    val builder = ComputeConfiguration.Builder()
    val WORKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("worker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORKER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader continues on the same deserializer and consumes the whole
                // worker object before the loop looks for the next key.
                WORKER_DESCRIPTOR.index -> builder.worker = deserializeWorkerComputeConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
