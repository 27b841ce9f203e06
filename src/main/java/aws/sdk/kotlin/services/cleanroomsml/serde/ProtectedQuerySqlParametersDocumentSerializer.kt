/*
 * Writes a ProtectedQuerySqlParameters as a JSON object that uses the same three key names the
 * document deserializer reads. Each field is written only when it is non-null, so absent fields
 * leave no key.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ProtectedQuerySqlParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeProtectedQuerySqlParametersDocument(serializer: Serializer, input: ProtectedQuerySqlParameters) {
    val ANALYSISTEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("analysisTemplateArn"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    // The descriptor lists all three fields, although the body writes only those that are set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ANALYSISTEMPLATEARN_DESCRIPTOR)
            field(PARAMETERS_DESCRIPTOR)
            field(QUERYSTRING_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
        input.analysisTemplateArn?.let { field(ANALYSISTEMPLATEARN_DESCRIPTOR, it) }
        // Entries are written in the map's iteration order; an empty but non-null map still writes
        // the parameters key with no entries.
        input.parameters?.let { mapField(PARAMETERS_DESCRIPTOR) { it.forEach { (key0, value0) -> entry(key0, value0) } } }
    }
}
