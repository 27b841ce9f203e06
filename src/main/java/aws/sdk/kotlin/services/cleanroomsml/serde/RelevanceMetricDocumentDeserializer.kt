/*
 * Reads a RelevanceMetric from a JSON object by declaring its two known fields, then taking fields
 * one at a time until the object ends. The nested audienceSize object is read by
 * deserializeAudienceSizeDocument on the same deserializer, so reading carries on from where that
 * call stops.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.RelevanceMetric
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeRelevanceMetricDocument(deserializer: Deserializer): RelevanceMetric {
    val builder = RelevanceMetric.Builder()
    val audienceSizeDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("audienceSize"))
    val scoreDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("score"))
    val relevanceMetricDescriptor = SdkObjectDescriptor.build {
        field(audienceSizeDescriptor)
        field(scoreDescriptor)
    }
    deserializer.deserializeStruct(relevanceMetricDescriptor) loop@{
        while(true) {
            // Unknown keys fall to skipValue, so extra fields in the input are passed over without
            // failing.
            when (findNextFieldIndex()) {
                audienceSizeDescriptor.index -> builder.audienceSize = deserializeAudienceSizeDocument(deserializer)
                scoreDescriptor.index -> builder.score = deserializeDouble()
                // A null index means the object has no more fields; return@loop leaves the lambda
                // and so ends the endless while.
                null -> return@loop
                else -> skipValue()
            }
        }
    }
    // Fields missing from the input stay at the builder's defaults until correctErrors runs, just
    // before build.
    builder.correctErrors()
    return builder.build()
}
