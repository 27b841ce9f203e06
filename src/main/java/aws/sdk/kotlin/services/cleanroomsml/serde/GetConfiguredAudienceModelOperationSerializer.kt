/*
 * Builds the GET request that fetches one configured audience model, addressed by its ARN in the
 * URL path. The path has two percent-encoded segments: a fixed literal and the ARN; no body or
 * query is set.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetConfiguredAudienceModelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetConfiguredAudienceModelOperationSerializer : HttpSerializer.NonStreaming<GetConfiguredAudienceModelRequest> {
    override fun serialize(context: ExecutionContext, input: GetConfiguredAudienceModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // The ARN is a path label, so a null ARN fails here with IllegalArgumentException before
        // any path is built.
        require(input.configuredAudienceModelArn != null) { "configuredAudienceModelArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("configured-audience-model"))
            // Label encoding keeps the whole ARN within one path segment.
            add(PercentEncoding.SmithyLabel.encode(input.configuredAudienceModelArn))
        }

        return builder
    }
}
