/*
 * Writes a DatasetInputConfig as a JSON object with a dataSource object and a schema array, each
 * written only when that member is non-null.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.DatasetInputConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDatasetInputConfigDocument(serializer: Serializer, input: DatasetInputConfig) {
    val DATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSource"))
    val SCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("schema"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCE_DESCRIPTOR)
        field(SCHEMA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // dataSource is passed to serializeDataSourceDocument as a nested struct.
        input.dataSource?.let { field(DATASOURCE_DESCRIPTOR, it, ::serializeDataSourceDocument) }
        // Each column is written as a nested object, in list order.
        input.schema?.let {
            // A non-null but empty schema still writes the key, as "schema": []. Each element is
            // written inside the list's scope, so serializeColumnSchemaDocument receives the list
            // serializer as this.
            listField(SCHEMA_DESCRIPTOR) {
                for (el0 in it) serializeColumnSchemaDocument(this, el0)
            }
        }
    }
}
