package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.PutMlConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The context argument is not read here; only input contributes to the body.
 */
internal fun serializePutMLConfigurationOperationBody(context: ExecutionContext, input: PutMlConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val defaultOutputLocationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultOutputLocation"))
    run {
        val objectDescriptor = SdkObjectDescriptor.build {
            field(defaultOutputLocationDescriptor)
        }
        val serializer0 = serializer.beginStruct(objectDescriptor)
        // A null location is left out entirely rather than written as JSON null, so the body is
        // then an empty object.
        input.defaultOutputLocation?.let {
            serializer0.field(defaultOutputLocationDescriptor, it, ::serializeMlOutputConfigurationDocument)
        }
        serializer0.endStruct()
    }

    // Bytes are taken only after endStruct, so the object is closed.
    return serializer.toByteArray()
}
