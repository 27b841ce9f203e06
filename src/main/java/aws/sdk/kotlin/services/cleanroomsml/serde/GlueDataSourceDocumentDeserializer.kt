/*
 * Reads a GlueDataSource from a structured document. Three string field descriptors are registered
 * in one object descriptor. Each field the reader finds is matched by its descriptor index and
 * copied into a builder. The builder is corrected and built only after the whole struct has been
 * read, so a missing field leaves its builder property unset.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GlueDataSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGlueDataSourceDocument(deserializer: Deserializer): GlueDataSource {
    val builder = GlueDataSource.Builder()
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("catalogId"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableName"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one field. An index that matches none of the three descriptors has its
        // value consumed by skipValue, which keeps the reader on the next field. A repeated field
        // overwrites the earlier value.
        loop@while(true) {
            when (findNextFieldIndex()) {
            	CATALOGID_DESCRIPTOR.index -> builder.catalogId = deserializeString()
            	DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
            	TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
            	null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
