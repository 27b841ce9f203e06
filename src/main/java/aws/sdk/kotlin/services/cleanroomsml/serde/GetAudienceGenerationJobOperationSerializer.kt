/*
 * Builds the GET request that fetches one audience generation job; the job ARN follows a fixed
 * literal in the path, and nothing goes in a body or query string.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetAudienceGenerationJobOperationSerializer : HttpSerializer.NonStreaming<GetAudienceGenerationJobRequest> {
    override fun serialize(context: ExecutionContext, input: GetAudienceGenerationJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Checked before the path is built, so a null ARN throws IllegalArgumentException and
            // no request is returned.
            require(input.audienceGenerationJobArn != null) { "audienceGenerationJobArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("audience-generation-job"))
                // Label encoding keeps the whole ARN inside a single segment.
                add(PercentEncoding.SmithyLabel.encode(input.audienceGenerationJobArn))
            }
        }
        return builder
    }
}
