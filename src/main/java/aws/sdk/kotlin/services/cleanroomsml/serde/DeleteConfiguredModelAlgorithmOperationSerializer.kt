/*
 * Builds the HTTP DELETE request that removes a configured model algorithm, with the algorithm's
 * ARN as the only variable path segment.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.DeleteConfiguredModelAlgorithmRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteConfiguredModelAlgorithmOperationSerializer : HttpSerializer.NonStreaming<DeleteConfiguredModelAlgorithmRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteConfiguredModelAlgorithmRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        run {
            val path0 = input.configuredModelAlgorithmArn
            // A null ARN throws IllegalArgumentException here, before the URL path is changed.
            requireNotNull(path0) { "configuredModelAlgorithmArn is bound to the URI and must not be null" }
            // Produces configured-model-algorithms/{ARN}. The fixed literal uses Path encoding and
            // the ARN uses SmithyLabel encoding.
            builder.url.path.encodedSegments {
                add(PercentEncoding.Path.encode("configured-model-algorithms"))
                add(PercentEncoding.SmithyLabel.encode(path0))
            }
        }
        return builder
    }
}
