/*
 * Reads a LogsConfigurationPolicy from a structured document into a builder, one field at a time,
 * and then finalizes it. The string list, plain string and enum fields are read inline. The nested
 * redaction settings go through deserializeLogRedactionConfigurationDocument on the same
 * deserializer, so that reader must consume exactly its own object before this loop asks for the
 * next key.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.LogType
import aws.sdk.kotlin.services.cleanroomsml.model.LogsConfigurationPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLogsConfigurationPolicyDocument(deserializer: Deserializer): LogsConfigurationPolicy {
    val builder = LogsConfigurationPolicy.Builder()
    val ALLOWEDACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedAccountIds"))
    val FILTERPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterPattern"))
    val LOGREDACTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logRedactionConfiguration"))
    val LOGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDACCOUNTIDS_DESCRIPTOR)
        field(FILTERPATTERN_DESCRIPTOR)
        field(LOGREDACTIONCONFIGURATION_DESCRIPTOR)
        field(LOGTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                ALLOWEDACCOUNTIDS_DESCRIPTOR.index -> builder.allowedAccountIds = deserializer.deserializeList(ALLOWEDACCOUNTIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        // A null element is read and then skipped, so ["a", null, "b"] becomes
                        // ["a", "b"].
                        val el0 = if (nextHasValue()) deserializeString() else deserializeNull()
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                FILTERPATTERN_DESCRIPTOR.index -> builder.filterPattern = deserializeString()
                LOGREDACTIONCONFIGURATION_DESCRIPTOR.index -> builder.logRedactionConfiguration = deserializeLogRedactionConfigurationDocument(deserializer)
                // The value is read as a plain string even though its descriptor kind is Enum,
                // then converted through LogType.fromValue.
                LOGTYPE_DESCRIPTOR.index -> builder.logType = LogType.fromValue(deserializeString())
                // Example: {"filterPattern":"x","other":1} sets filterPattern, sends "other" to
                // skipValue, and then the null index at the object's end breaks the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after every field present in the input has been assigned
    // and before build is called.
    builder.correctErrors()
    return builder.build()
}
