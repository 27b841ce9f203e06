/*
 * Turns a get-collaboration-ML-input-channel request into an HTTP GET whose path carries the
 * collaboration identifier and the input-channel ARN as label segments; no body or headers are set
 * here.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetCollaborationMlInputChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for GetCollaborationMLInputChannelOperation HTTP requests.
 */
internal class GetCollaborationMLInputChannelOperationSerializer : HttpSerializer.NonStreaming<GetCollaborationMlInputChannelRequest> {

    /**
     * Each call starts from a new builder, so nothing carries over between requests.
     */
    override fun serialize(context: ExecutionContext, input: GetCollaborationMlInputChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET
        builder.url {
            // Both checks run before any segment is added, so a null label throws
            // IllegalArgumentException and no partial path is built.
            require(input.collaborationIdentifier != null) { "collaborationIdentifier is bound to the URI and must not be null" }
            require(input.mlInputChannelArn != null) { "mlInputChannelArn is bound to the URI and must not be null" }
            // The segments are added in order, giving
            // collaborations/{collaborationIdentifier}/ml-input-channels/{mlInputChannelArn}. The
            // fixed words use path encoding, and the two input values use label encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("collaborations"))
                add(PercentEncoding.SmithyLabel.encode(input.collaborationIdentifier))
                add(PercentEncoding.Path.encode("ml-input-channels"))
                add(PercentEncoding.SmithyLabel.encode(input.mlInputChannelArn))
            }
        }
    return builder
    }
}
