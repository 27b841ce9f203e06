/*
 * Reads privacy budgets from JSON. The accessBudgets array becomes a list of access budgets, each
 * element read by the access budget reader, while other keys are skipped.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.AccessBudget
import aws.sdk.kotlin.services.cleanroomsml.model.PrivacyBudgets
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePrivacyBudgetsDocument(deserializer: Deserializer): PrivacyBudgets {
    val builder = PrivacyBudgets.Builder()
    val ACCESSBUDGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accessBudgets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSBUDGETS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is assigned per accessBudgets key, so a repeated key replaces the
                // earlier list. For [{...}, null], the list holds one budget.
                ACCESSBUDGETS_DESCRIPTOR.index -> builder.accessBudgets = deserializer.deserializeList(ACCESSBUDGETS_DESCRIPTOR) {
                    val col0 = mutableListOf<AccessBudget>()
                    // An empty array yields an empty list, not an unset member.
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) deserializeAccessBudgetDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The end of the object ends the loop, and the builder is then finished with
                // whatever was found.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
