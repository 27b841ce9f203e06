/*
 * Writes a DataSource as a JSON object whose only possible key is glueDataSource, mirroring the
 * descriptor used by deserializeDataSourceDocument.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.DataSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDataSourceDocument(serializer: Serializer, input: DataSource) {
    val GLUEDATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("glueDataSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GLUEDATASOURCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null glueDataSource emits no key at all rather than a JSON null, so a DataSource
        // without one serializes as an empty object.
        input.glueDataSource?.let { field(GLUEDATASOURCE_DESCRIPTOR, it, ::serializeGlueDataSourceDocument) }
    }
}
