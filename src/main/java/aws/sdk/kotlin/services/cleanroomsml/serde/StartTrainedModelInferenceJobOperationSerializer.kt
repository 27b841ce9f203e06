package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.StartTrainedModelInferenceJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class StartTrainedModelInferenceJobOperationSerializer : HttpSerializer.NonStreaming<StartTrainedModelInferenceJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartTrainedModelInferenceJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Checked before any path segment is added. A missing identifier throws
        // IllegalArgumentException instead of building a malformed URI.
        requireNotNull(input.membershipIdentifier) { "membershipIdentifier is bound to the URI and must not be null" }
        // Resulting path: memberships/{membershipIdentifier}/trained-model-inference-jobs.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("memberships"))
            add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
            add(PercentEncoding.Path.encode("trained-model-inference-jobs"))
        }
        val payload = serializeStartTrainedModelInferenceJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only set for a non-empty body. setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
