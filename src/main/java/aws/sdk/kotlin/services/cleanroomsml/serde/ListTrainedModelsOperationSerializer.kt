/*
 * Builds the GET request for listing trained models. Both the path and the query string are
 * derived from the request object.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ListTrainedModelsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListTrainedModelsOperationSerializer : HttpSerializer.NonStreaming<ListTrainedModelsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTrainedModelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The check runs before any path segment is added, so a missing identifier fails with
            // IllegalArgumentException and never produces a partial URL.
            require(input.membershipIdentifier != null) { "membershipIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("memberships"))
                // The identifier is encoded as a label inside its own segment. The result is
                // memberships, then the identifier, then trained-models.
                add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
                add(PercentEncoding.Path.encode("trained-models"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Each parameter is added only when set. For example, maxResults 10 with no
                // nextToken gives just maxResults=10.
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
