/*
 * Writes a GlueDataSource as a struct with the string fields catalogId, databaseName and
 * tableName, building its descriptors fresh on each call.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GlueDataSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeGlueDataSourceDocument(serializer: Serializer, input: GlueDataSource) {
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("catalogId"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableName"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }
    return serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields come out in the order of these calls, so tableName is written first even though
        // catalogId is registered first. databaseName and tableName are passed without any null
        // check.
        field(TABLENAME_DESCRIPTOR, input.tableName)
        field(DATABASENAME_DESCRIPTOR, input.databaseName)
        // catalogId is written only when it is non-null, so a null value leaves its key out.
        if (input.catalogId != null) {
            field(CATALOGID_DESCRIPTOR, input.catalogId)
        }
    }
}
