/*
 * Reads a JSON object into an AccessBudget with an integer aggregateRemainingBudget, a string
 * resourceArn and a details list. Each element of that list is built by
 * deserializeAccessBudgetDetailsDocument on the same deserializer, so the list elements are read
 * from the same stream position. Keys not registered in OBJ_DESCRIPTOR are skipped, and
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.AccessBudget
import aws.sdk.kotlin.services.cleanroomsml.model.AccessBudgetDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccessBudgetDocument(deserializer: Deserializer): AccessBudget {
    val builder = AccessBudget.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                AGGREGATEREMAININGBUDGET_DESCRIPTOR.index -> builder.aggregateRemainingBudget = deserializeInt()
                // The nested lambda returns the collected list. An empty JSON array therefore sets
                // details to an empty list rather than leaving it unset, and [d1, null, d2] gives
                // a two-element list.
                DETAILS_DESCRIPTOR.index -> builder.details = deserializer.deserializeList(DETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<AccessBudgetDetails>()
                    // nextHasValue is checked before each element because the details reader
                    // expects an object, not a JSON null.
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) deserializeAccessBudgetDetailsDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The ARN is stored as the raw string, with no parsing or validation here.
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

private val AGGREGATEREMAININGBUDGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("aggregateRemainingBudget"))
private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("details"))
private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AGGREGATEREMAININGBUDGET_DESCRIPTOR)
    field(DETAILS_DESCRIPTOR)
    field(RESOURCEARN_DESCRIPTOR)
}
