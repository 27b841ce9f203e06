/*
 * Builds the HTTP GET request that fetches one configured model algorithm association within a
 * collaboration. Both identifiers go into the URL path, and no body or query is set.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetCollaborationConfiguredModelAlgorithmAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetCollaborationConfiguredModelAlgorithmAssociationOperationSerializer : HttpSerializer.NonStreaming<GetCollaborationConfiguredModelAlgorithmAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: GetCollaborationConfiguredModelAlgorithmAssociationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both identifiers are checked before any path segment is added. A null value fails
            // with IllegalArgumentException carrying the message shown.
            require(input.collaborationIdentifier != null) { "collaborationIdentifier is bound to the URI and must not be null" }
            require(input.configuredModelAlgorithmAssociationArn != null) { "configuredModelAlgorithmAssociationArn is bound to the URI and must not be null" }
            // The path becomes collaborations, then the encoded collaborationIdentifier, then
            // configured-model-algorithm-associations, then the encoded ARN. The literal segments
            // use path encoding, while the two input values use label encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("collaborations"))
                add(PercentEncoding.SmithyLabel.encode(input.collaborationIdentifier))
                add(PercentEncoding.Path.encode("configured-model-algorithm-associations"))
                add(PercentEncoding.SmithyLabel.encode(input.configuredModelAlgorithmAssociationArn))
            }
        }
        return builder
    }
}
