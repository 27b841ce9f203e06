/*
 * Reads one JSON object into an AccessBudgetDetails. It walks the object's fields through the
 * given Deserializer, matches each field's index against the descriptors declared below and fills
 * a builder. The two enum fields arrive as strings and go through their type's fromValue, and both
 * timestamps are read as ISO 8601 text. The builder is checked with correctErrors and built only
 * after the whole object has been consumed. The AccessBudget reader in this package calls this
 * function once for each non-null element of its details list.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.AccessBudgetDetails
import aws.sdk.kotlin.services.cleanroomsml.model.AccessBudgetType
import aws.sdk.kotlin.services.cleanroomsml.model.AutoRefreshMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAccessBudgetDetailsDocument(deserializer: Deserializer): AccessBudgetDetails {
    val builder = AccessBudgetDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null once the object has no more fields, which breaks the
            // loop. An index that matches no descriptor goes to skipValue, so that key's value is
            // consumed and the next call sees the following key.
            when (findNextFieldIndex()) {
                AUTOREFRESH_DESCRIPTOR.index -> builder.autoRefresh = deserializeString().let { AutoRefreshMode.fromValue(it) }
                BUDGET_DESCRIPTOR.index -> builder.budget = deserializeInt()
                BUDGETTYPE_DESCRIPTOR.index -> builder.budgetType = deserializeString().let { AccessBudgetType.fromValue(it) }
                // The ISO 8601 format is fixed here for both endTime and startTime, because the
                // Timestamp descriptors themselves carry no format.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.ISO_8601)
                REMAININGBUDGET_DESCRIPTOR.index -> builder.remainingBudget = deserializeInt()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break
                else -> skipValue()
            }
        }
    }

    // Fields missing from the payload are never assigned by the loop, so correctErrors sees them
    // unset.
    builder.correctErrors()
    return builder.build()
}

private val AUTOREFRESH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("autoRefresh"))
private val BUDGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("budget"))
private val BUDGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("budgetType"))
private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
private val REMAININGBUDGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("remainingBudget"))
private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))

/**
 * Only fields registered here can be matched by findNextFieldIndex, and each descriptor's
 * JsonSerialName is the JSON key it reads.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTOREFRESH_DESCRIPTOR)
    field(BUDGET_DESCRIPTOR)
    field(BUDGETTYPE_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(REMAININGBUDGET_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
}
