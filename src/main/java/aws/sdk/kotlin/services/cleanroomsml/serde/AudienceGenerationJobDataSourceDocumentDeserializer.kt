/*
 * Reads a JSON object into an AudienceGenerationJobDataSource. roleArn is read as a string, and
 * three nested objects go through their own document readers on the same deserializer. Unknown
 * keys are skipped, and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.AudienceGenerationJobDataSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAudienceGenerationJobDataSourceDocument(deserializer: Deserializer): AudienceGenerationJobDataSource {
    val builder = AudienceGenerationJobDataSource.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the outer deserializer and consumes the whole dataSource
                // object before the loop looks for the next key.
                DATASOURCE_DESCRIPTOR.index -> builder.dataSource = deserializeS3ConfigMapDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SQLCOMPUTECONFIGURATION_DESCRIPTOR.index -> builder.sqlComputeConfiguration = deserializeComputeConfigurationDocument(deserializer)
                // sqlComputeConfiguration and sqlParameters are read the same way; a key missing
                // from the input is never assigned here.
                SQLPARAMETERS_DESCRIPTOR.index -> builder.sqlParameters = deserializeProtectedQuerySqlParametersDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
