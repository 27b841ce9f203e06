/*
 * Writes a ComputeConfiguration as a JSON object with a single worker key, whose nested object
 * comes from the worker compute serializer.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ComputeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeComputeConfigurationDocument(serializer: Serializer, input: ComputeConfiguration) {
    val WORKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("worker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORKER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When worker is null the key is left out, so the output is {}.
        input.worker?.let { field(WORKER_DESCRIPTOR, it, ::serializeWorkerComputeConfigurationDocument) }
    }
}
