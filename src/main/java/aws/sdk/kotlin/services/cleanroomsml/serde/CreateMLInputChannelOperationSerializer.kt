package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CreateMlInputChannelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateMLInputChannelOperationSerializer : HttpSerializer.NonStreaming<CreateMlInputChannelRequest> {
    override fun serialize(context: ExecutionContext, input: CreateMlInputChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // membershipIdentifier fills a path segment, so a null value fails here with
        // IllegalArgumentException before any request is sent.
        val membershipIdentifier = requireNotNull(input.membershipIdentifier) { "membershipIdentifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("memberships"))
            // Only this caller-supplied segment uses label encoding; the fixed segments use plain
            // path encoding.
            add(PercentEncoding.SmithyLabel.encode(membershipIdentifier))
            add(PercentEncoding.Path.encode("ml-input-channels"))
        }
        val bodyBytes = serializeCreateMLInputChannelOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
