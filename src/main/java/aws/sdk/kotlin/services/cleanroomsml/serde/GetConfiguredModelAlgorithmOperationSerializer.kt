/*
 * Builds the GET request for one configured model algorithm, naming it by its ARN as the path
 * segment after a fixed literal; no body, headers or query parameters are set.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetConfiguredModelAlgorithmRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetConfiguredModelAlgorithmOperationSerializer : HttpSerializer.NonStreaming<GetConfiguredModelAlgorithmRequest> {
    override fun serialize(context: ExecutionContext, input: GetConfiguredModelAlgorithmRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The ARN is required because it forms part of the path; null fails here with
            // IllegalArgumentException.
            require(input.configuredModelAlgorithmArn != null) { "configuredModelAlgorithmArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("configured-model-algorithms"))
                // Percent-encoded as a label so the ARN cannot split into extra segments.
                add(PercentEncoding.SmithyLabel.encode(input.configuredModelAlgorithmArn))
            }
        }
        return builder
    }
}
