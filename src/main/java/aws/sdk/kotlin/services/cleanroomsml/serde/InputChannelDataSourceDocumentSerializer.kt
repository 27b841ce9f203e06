/*
 * Writes an input channel data source, a union, as a JSON object holding the single member for the
 * variant present. The protected-query variant delegates to its parameters writer, while the
 * SdkUnknown variant cannot be written and throws SerializationException.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.InputChannelDataSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInputChannelDataSourceDocument(serializer: Serializer, input: InputChannelDataSource) {
    val PROTECTEDQUERYINPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("protectedQueryInputParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROTECTEDQUERYINPUTPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // There is one branch per variant, so each object written carries exactly one member key.
        when (input) {
            is InputChannelDataSource.ProtectedQueryInputParameters -> field(PROTECTEDQUERYINPUTPARAMETERS_DESCRIPTOR, input.value, ::serializeProtectedQueryInputParametersDocument)
            is InputChannelDataSource.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
