package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.PutConfiguredAudienceModelPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Payload serializer for PutConfiguredAudienceModelPolicy operation body
 */
internal fun serializePutConfiguredAudienceModelPolicyOperationBody(context: ExecutionContext, input: PutConfiguredAudienceModelPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // Field names must match the service's JSON member names exactly, since they become the wire
    // keys.
    val CONFIGUREDAUDIENCEMODELPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredAudienceModelPolicy"))
    val POLICYEXISTENCECONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("policyExistenceCondition"))
    val PREVIOUSPOLICYHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("previousPolicyHash"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGUREDAUDIENCEMODELPOLICY_DESCRIPTOR)

        field(POLICYEXISTENCECONDITION_DESCRIPTOR)

        field(PREVIOUSPOLICYHASH_DESCRIPTOR)

    }

    // Null members are omitted instead of written as JSON null, so an all-null request serializes
    // to an empty object.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.configuredAudienceModelPolicy?.let { field(CONFIGUREDAUDIENCEMODELPOLICY_DESCRIPTOR, it) }
        // The enum's string value is sent, not the Kotlin constant name.
        input.policyExistenceCondition?.let { field(POLICYEXISTENCECONDITION_DESCRIPTOR, it.value) }
        input.previousPolicyHash?.let { field(PREVIOUSPOLICYHASH_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
