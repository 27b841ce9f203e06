/*
 * Turns a request to delete a configured model algorithm association into an HTTP DELETE request
 * whose path carries two values from the input: the membership identifier and the association ARN.
 * Both values are checked for null before any path segment is added. If either is missing,
 * requireNotNull throws IllegalArgumentException and no request is returned.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.DeleteConfiguredModelAlgorithmAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteConfiguredModelAlgorithmAssociationOperationSerializer : HttpSerializer.NonStreaming<DeleteConfiguredModelAlgorithmAssociationRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteConfiguredModelAlgorithmAssociationRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        run {
            val path0 = input.membershipIdentifier
            requireNotNull(path0) { "membershipIdentifier is bound to the URI and must not be null" }
            val path1 = input.configuredModelAlgorithmAssociationArn
            requireNotNull(path1) { "configuredModelAlgorithmAssociationArn is bound to the URI and must not be null" }
            // Segments are added in this order, giving
            // memberships/{membershipIdentifier}/configured-model-algorithm-associations/{ARN}.
            // The literals use Path encoding and the two input values use SmithyLabel encoding.
            builder.url.path.encodedSegments {
                add(PercentEncoding.Path.encode("memberships"))
                add(PercentEncoding.SmithyLabel.encode(path0))
                add(PercentEncoding.Path.encode("configured-model-algorithm-associations"))
                add(PercentEncoding.SmithyLabel.encode(path1))
            }
        }
        return builder
    }
}
