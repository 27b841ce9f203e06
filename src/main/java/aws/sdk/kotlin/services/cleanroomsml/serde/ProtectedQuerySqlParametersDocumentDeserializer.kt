/*
 * Reads a ProtectedQuerySqlParameters from a JSON object into a builder, then corrects and builds
 * it. Keys are matched by descriptor index: two string fields and one string-to-string map. The
 * loop runs until the deserializer reports no further field, and any unrecognised key has its
 * value skipped.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ProtectedQuerySqlParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeProtectedQuerySqlParametersDocument(deserializer: Deserializer): ProtectedQuerySqlParameters {
    val builder = ProtectedQuerySqlParameters.Builder()
    val ANALYSISTEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("analysisTemplateArn"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ANALYSISTEMPLATEARN_DESCRIPTOR)
            field(PARAMETERS_DESCRIPTOR)
            field(QUERYSTRING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {

        // findNextFieldIndex returns null at the end of the object, which is the only way out of
        // this loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANALYSISTEMPLATEARN_DESCRIPTOR.index -> builder.analysisTemplateArn = deserializeString()
                // Each occurrence of the parameters key builds a fresh map, so if the key appears
                // twice the later map replaces the earlier one.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters =                     deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                        val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // entries with a null value are dropped
                            val value0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                            // A repeated key inside the map overwrites the earlier value; for
                            // example {"a":"1","a":"2"} yields a=2.
                            col0[key0] = value0
                        }
                        col0
                    }
                QUERYSTRING_DESCRIPTOR.index -> builder.queryString = deserializeString()
                // Unknown keys take the else branch, so extra fields in the input do not stop
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build, so the returned object comes from the
    // corrected builder.
    builder.correctErrors()
    return builder.build()
}
