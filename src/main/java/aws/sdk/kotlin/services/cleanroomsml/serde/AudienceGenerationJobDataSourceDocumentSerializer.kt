/*
 * Writes an AudienceGenerationJobDataSource as a JSON object. Four field descriptors give each
 * member's JSON key and kind, and they are gathered into an object descriptor. serializeStruct
 * then writes the members, handing the three nested structures to their own document serializers
 * with the current serializer passed along.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.AudienceGenerationJobDataSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeAudienceGenerationJobDataSourceDocument(input: AudienceGenerationJobDataSource) {
    // These JSON names are the keys written to the output, so renaming one changes the emitted
    // object.
    val DATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSource"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SQLCOMPUTECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sqlComputeConfiguration"))
    val SQLPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sqlParameters"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCE_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SQLCOMPUTECONFIGURATION_DESCRIPTOR)
        field(SQLPARAMETERS_DESCRIPTOR)
        
    }

    serializeStruct(OBJ_DESCRIPTOR) {
        // A null nested member is skipped through let, so its key is left out entirely rather than
        // written as null.
        input.dataSource?.let { field(DATASOURCE_DESCRIPTOR, it) { serializeS3ConfigMapDocument(this, it) } }
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        input.sqlParameters?.let { field(SQLPARAMETERS_DESCRIPTOR, it) { serializeProtectedQuerySqlParametersDocument(this, it) } }
        input.sqlComputeConfiguration?.let { field(SQLCOMPUTECONFIGURATION_DESCRIPTOR, it) { serializeComputeConfigurationDocument(this, it) } }
        
    }
}
