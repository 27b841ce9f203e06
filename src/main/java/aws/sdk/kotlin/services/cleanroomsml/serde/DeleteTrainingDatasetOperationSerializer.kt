/*
 * Builds the request that deletes a training dataset: a DELETE with no body or query, whose path
 * is a fixed literal followed by the dataset ARN.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.DeleteTrainingDatasetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteTrainingDatasetOperationSerializer : HttpSerializer.NonStreaming<DeleteTrainingDatasetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteTrainingDatasetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null ARN fails here with IllegalArgumentException before any segment is added.
            require(input.trainingDatasetArn != null) { "trainingDatasetArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("training-dataset"))
                // Label encoding percent-encodes the ARN so it stays one path segment.
                add(PercentEncoding.SmithyLabel.encode(input.trainingDatasetArn))
            }
        }
        return builder
    }
}
