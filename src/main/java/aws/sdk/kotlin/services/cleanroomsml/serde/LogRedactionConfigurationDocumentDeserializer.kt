/*
 * Reads a LogRedactionConfiguration from a structured document by walking its fields one at a
 * time, filling a builder and then finalizing it. The nested custom entity configuration is handed
 * to its own document reader on the same deserializer. The string list is mapped to EntityType
 * values.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.EntityType
import aws.sdk.kotlin.services.cleanroomsml.model.LogRedactionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLogRedactionConfigurationDocument(deserializer: Deserializer): LogRedactionConfiguration {
    val builder = LogRedactionConfiguration.Builder()
    val CUSTOMENTITYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customEntityConfig"))
    val ENTITIESTOREDACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entitiesToRedact"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMENTITYCONFIG_DESCRIPTOR)
        field(ENTITIESTOREDACT_DESCRIPTOR)
    }
    // Keys are matched to fields through OBJ_DESCRIPTOR, so they may arrive in any order. Their
    // JSON names must stay in step with the serializer's descriptors.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                CUSTOMENTITYCONFIG_DESCRIPTOR.index -> builder.customEntityConfig = deserializeCustomEntityConfigDocument(deserializer)
                ENTITIESTOREDACT_DESCRIPTOR.index -> builder.entitiesToRedact = deserializer.deserializeList(ENTITIESTOREDACT_DESCRIPTOR) {
                    val col0 = mutableListOf<EntityType>()
                    while(hasNextElement()) {
                        // Null entries are consumed and dropped, so a list holding one string and
                        // one null yields a single EntityType.
                        if (nextHasValue()) col0.add(EntityType.fromValue(deserializeString()))
                        else deserializeNull()
                    }
                    col0
                }
                // findNextFieldIndex returns null when the object ends. Any key without a
                // descriptor falls to skipValue, so it is read past instead of failing.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
