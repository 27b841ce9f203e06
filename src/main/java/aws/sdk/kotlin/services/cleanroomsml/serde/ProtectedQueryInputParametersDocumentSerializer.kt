/*
 * Writes a ProtectedQueryInputParameters value as a JSON object with three named fields, handing
 * the two nested structs to their own document serializers and writing the result format directly.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ProtectedQueryInputParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeProtectedQueryInputParametersDocument(serializer: Serializer, input: ProtectedQueryInputParameters) {
    val COMPUTECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("computeConfiguration"))
    val RESULTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resultFormat"))
    val SQLPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sqlParameters"))
    // The object descriptor must list every field descriptor the body below writes, since the
    // serializer resolves each field through it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(COMPUTECONFIGURATION_DESCRIPTOR)
            field(RESULTFORMAT_DESCRIPTOR)
            field(SQLPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null nested structs are skipped, so no key is written for them at all.
        input.sqlParameters?.let { field(SQLPARAMETERS_DESCRIPTOR, it, ::serializeProtectedQuerySqlParametersDocument) }
        input.computeConfiguration?.let { field(COMPUTECONFIGURATION_DESCRIPTOR, it, ::serializeComputeConfigurationDocument) }
        // resultFormat has no null check, so this key is written for every input.
        field(RESULTFORMAT_DESCRIPTOR, input.resultFormat.value)
    }
}
