/*
 * Reads a DatasetInputConfig from a JSON object holding a nested dataSource and a schema array.
 * dataSource goes to deserializeDataSourceDocument, while schema is read element by element into a
 * mutable list of ColumnSchema built by deserializeColumnSchemaDocument. Keys are matched by name
 * in any order, other keys are skipped, and correctErrors is applied before build.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ColumnSchema
import aws.sdk.kotlin.services.cleanroomsml.model.DatasetInputConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatasetInputConfigDocument(deserializer: Deserializer): DatasetInputConfig {
    val builder = DatasetInputConfig.Builder()
    val DATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSource"))
    val SCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("schema"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCE_DESCRIPTOR)
        field(SCHEMA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATASOURCE_DESCRIPTOR.index -> builder.dataSource = deserializeDataSourceDocument(deserializer)
                SCHEMA_DESCRIPTOR.index -> builder.schema =
                    deserializer.deserializeList(SCHEMA_DESCRIPTOR) {
                        val col0 = mutableListOf<ColumnSchema>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeColumnSchemaDocument(deserializer) } else { deserializeNull(); continue }
                            // Only non-null elements reach here, so a schema array of [a, null, b]
                            // produces a two-entry list.
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
