/*
 * Reads a JSON object whose only known key, relevanceMetrics, is an array of objects. Each element
 * goes through the RelevanceMetric document reader, and other keys are skipped.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.AudienceQualityMetrics
import aws.sdk.kotlin.services.cleanroomsml.model.RelevanceMetric
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAudienceQualityMetricsDocument(deserializer: Deserializer): AudienceQualityMetrics {
    val builder = AudienceQualityMetrics.Builder()
    val RELEVANCEMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("relevanceMetrics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RELEVANCEMETRICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeList walks the array, and the lambda's last expression, col0, becomes
                // the list that is assigned.
                RELEVANCEMETRICS_DESCRIPTOR.index -> builder.relevanceMetrics = deserializer.deserializeList(RELEVANCEMETRICS_DESCRIPTOR) {
                    val col0 = mutableListOf<RelevanceMetric>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) deserializeRelevanceMetricDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    // For example, [m1, null, m2] gives a two-element list, and [] gives an empty
                    // list rather than leaving the property unassigned.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
