/*
 * Builds the GET request that reads one ML input channel of a membership, putting the membership
 * identifier and the channel ARN into the path and setting no body, query or headers.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetMlInputChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetMLInputChannelOperationSerializer : HttpSerializer.NonStreaming<GetMlInputChannelRequest> {
    override fun serialize(context: ExecutionContext, input: GetMlInputChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.GET

        builder.url {
            // Both path inputs are checked before any segment is added, and either being null
            // throws IllegalArgumentException. The path has the form
            // /memberships/{membershipIdentifier}/ml-input-channels/{mlInputChannelArn}.
            require(input.membershipIdentifier != null) { "membershipIdentifier is bound to the URI and must not be null" }
            require(input.mlInputChannelArn != null) { "mlInputChannelArn is bound to the URI and must not be null" }
            path.encodedSegments {
                // The fixed words use path encoding, while the two inputs use label encoding, each
                // as one segment.
                add(PercentEncoding.Path.encode("memberships"))
                add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
                add(PercentEncoding.Path.encode("ml-input-channels"))
                add(PercentEncoding.SmithyLabel.encode(input.mlInputChannelArn))
            }
        }

        return builder
    }
}
