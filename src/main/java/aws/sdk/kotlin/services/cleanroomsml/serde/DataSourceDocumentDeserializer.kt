/*
 * Reads a JSON object into a DataSource by matching each key against a single descriptor for
 * glueDataSource. That nested object goes to deserializeGlueDataSourceDocument, and any other key
 * is skipped. The builder's correctErrors runs after the loop and before build.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.DataSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataSourceDocument(deserializer: Deserializer): DataSource {
    val builder = DataSource.Builder()
    val GLUEDATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("glueDataSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GLUEDATASOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the next recognized key and null once the
            // object ends, which exits the labeled loop.
            when (findNextFieldIndex()) {
                GLUEDATASOURCE_DESCRIPTOR.index -> builder.glueDataSource = deserializeGlueDataSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
