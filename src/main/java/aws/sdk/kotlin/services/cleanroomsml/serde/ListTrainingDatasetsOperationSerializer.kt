/*
 * Builds the GET request for listing training datasets. The fixed path has no labels, and up to
 * two optional query parameters are added.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ListTrainingDatasetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListTrainingDatasetsOperationSerializer : HttpSerializer.NonStreaming<ListTrainingDatasetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTrainingDatasetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The path is a constant with no labels, so it is assigned in already-encoded form
            // rather than built segment by segment.
            path.encoded = "/training-dataset"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Unset values are left out. maxResults is sent as its decimal string, so 25
                // becomes "25".
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
