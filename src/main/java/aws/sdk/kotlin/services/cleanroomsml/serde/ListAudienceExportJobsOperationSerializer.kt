/*
 * Builds the GET request that lists audience export jobs: a fixed path segment plus up to three
 * optional query parameters, with no body.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.ListAudienceExportJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListAudienceExportJobsOperationSerializer : HttpSerializer.NonStreaming<ListAudienceExportJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAudienceExportJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("audience-export-job"))
            }
            // Values are given decoded and then encoded with label rules; a null input member adds
            // no parameter at all rather than an empty one.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.audienceGenerationJobArn?.let { add("audienceGenerationJobArn", it) }
                // The integer is sent as decimal text, so for example 25 becomes maxResults=25.
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
