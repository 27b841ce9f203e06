/*
 * Builds the HTTP GET request that fetches one trained model. The serializer checks that both
 * URI-bound identifiers are present, then writes them as encoded path segments between fixed
 * literals. It adds the optional version as a query parameter and sets no body.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainedModelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetTrainedModelOperationSerializer : HttpSerializer.NonStreaming<GetTrainedModelRequest> {
    override fun serialize(context: ExecutionContext, input: GetTrainedModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both checks run before any segment is added, so a missing identifier throws
            // IllegalArgumentException and nothing is written to the path.
            require(input.membershipIdentifier != null) { "membershipIdentifier is bound to the URI and must not be null" }
            require(input.trainedModelArn != null) { "trainedModelArn is bound to the URI and must not be null" }
            // The segments form
            // memberships/{membershipIdentifier}/trained-models/{trainedModelArn}; the literals
            // use path encoding and the caller's values use label encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("memberships"))
                add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
                add(PercentEncoding.Path.encode("trained-models"))
                add(PercentEncoding.SmithyLabel.encode(input.trainedModelArn))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // The parameter is added only when the version is non-null, so omitting it sends
                // no query string.
                if (input.versionIdentifier != null) add("versionIdentifier", input.versionIdentifier)
            }
        }
        return builder
    }
}
