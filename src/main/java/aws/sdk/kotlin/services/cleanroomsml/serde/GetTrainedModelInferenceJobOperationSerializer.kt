/*
 * Builds the GET request that reads one trained-model inference job of a membership, with the
 * membership identifier and the job ARN as the two path labels and no body, query or headers set.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainedModelInferenceJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetTrainedModelInferenceJobOperationSerializer : HttpSerializer.NonStreaming<GetTrainedModelInferenceJobRequest> {
    override fun serialize(context: ExecutionContext, input: GetTrainedModelInferenceJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.GET

        builder.url {
            // Both labels are required and checked before the path is written, and a null one
            // throws IllegalArgumentException. Result:
            // /memberships/{membershipIdentifier}/trained-model-inference-jobs/{trainedModelInferenceJobArn}.
            require(input.membershipIdentifier != null) { "membershipIdentifier is bound to the URI and must not be null" }
            require(input.trainedModelInferenceJobArn != null) { "trainedModelInferenceJobArn is bound to the URI and must not be null" }
            path.encodedSegments {
                // The fixed words use path encoding, and the two inputs use label encoding.
                add(PercentEncoding.Path.encode("memberships"))
                add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
                add(PercentEncoding.Path.encode("trained-model-inference-jobs"))
                add(PercentEncoding.SmithyLabel.encode(input.trainedModelInferenceJobArn))
            }
        }

        return builder
    }
}
