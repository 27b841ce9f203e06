/*
 * Builds the PATCH request that cancels a trained model inference job, placing both identifiers in
 * the URL path and setting no body.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CancelTrainedModelInferenceJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CancelTrainedModelInferenceJobOperationSerializer : HttpSerializer.NonStreaming<CancelTrainedModelInferenceJobRequest> {
    override fun serialize(context: ExecutionContext, input: CancelTrainedModelInferenceJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Both labels are checked before any path segment is added, so a null fails with
            // IllegalArgumentException instead of producing a partial URL.
            val membershipIdentifierLabel = requireNotNull(input.membershipIdentifier) { "membershipIdentifier is bound to the URI and must not be null" }
            val trainedModelInferenceJobArnLabel = requireNotNull(input.trainedModelInferenceJobArn) { "trainedModelInferenceJobArn is bound to the URI and must not be null" }
            // Fixed segments use path encoding and the two labels use label encoding; for example,
            // membership "m1" gives /memberships/m1/trained-model-inference-jobs/ followed by the
            // encoded ARN.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("memberships"))
                add(PercentEncoding.SmithyLabel.encode(membershipIdentifierLabel))
                add(PercentEncoding.Path.encode("trained-model-inference-jobs"))
                add(PercentEncoding.SmithyLabel.encode(trainedModelInferenceJobArnLabel))
            }
        }
        return builder
    }
}
