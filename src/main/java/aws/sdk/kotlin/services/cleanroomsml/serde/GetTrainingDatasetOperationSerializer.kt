/*
 * Builds the GET request for one training dataset. The required ARN becomes a label-encoded
 * segment after the fixed literal, giving training-dataset/{trainingDatasetArn}, with no query
 * parameters or body.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainingDatasetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetTrainingDatasetOperationSerializer : HttpSerializer.NonStreaming<GetTrainingDatasetRequest> {
    override fun serialize(context: ExecutionContext, input: GetTrainingDatasetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null ARN throws IllegalArgumentException here, before any path segment is written.
            require(input.trainingDatasetArn != null) { "trainingDatasetArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("training-dataset"))
                add(PercentEncoding.SmithyLabel.encode(input.trainingDatasetArn))
            }
        }
        return builder
    }
}
