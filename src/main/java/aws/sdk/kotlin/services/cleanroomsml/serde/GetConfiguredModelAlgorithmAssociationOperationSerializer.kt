/*
 * Builds the GET request for one configured model algorithm association. Both URI-bound
 * identifiers are required, and the path is
 * memberships/{membershipIdentifier}/configured-model-algorithm-associations/{configuredModelAlgorithmAssociationArn},
 * with no body or query added.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetConfiguredModelAlgorithmAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetConfiguredModelAlgorithmAssociationOperationSerializer : HttpSerializer.NonStreaming<GetConfiguredModelAlgorithmAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: GetConfiguredModelAlgorithmAssociationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null identifier throws IllegalArgumentException with the given message before any URL
        // is built.
        requireNotNull(input.membershipIdentifier) { "membershipIdentifier is bound to the URI and must not be null" }
        requireNotNull(input.configuredModelAlgorithmAssociationArn) { "configuredModelAlgorithmAssociationArn is bound to the URI and must not be null" }
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("memberships"))
                // Label values use SmithyLabel encoding while fixed segments use Path encoding.
                // Segments are appended in call order, so reordering these add calls reorders the
                // path.
                add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
                add(PercentEncoding.Path.encode("configured-model-algorithm-associations"))
                add(PercentEncoding.SmithyLabel.encode(input.configuredModelAlgorithmAssociationArn))
            }
        }
        return builder
    }
}
