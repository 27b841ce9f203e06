/*
 * Builds the GET request that fetches one membership's ML configuration; the membership identifier
 * is the only input used, placed as a path label, and no body, query or headers are set here.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetMlConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetMLConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetMlConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetMlConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.GET

        builder.url {
            // Checked before any path segment is added, so a null identifier throws
            // IllegalArgumentException; identifier m-1 yields /memberships/m-1/ml-configurations.
            require(input.membershipIdentifier != null) { "membershipIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("memberships"))
                add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
                add(PercentEncoding.Path.encode("ml-configurations"))
            }
        }

        return builder
    }
}
