/*
 * Builds the HTTP DELETE request for a membership's ML configuration; the membership identifier is
 * the only value in the path that varies.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.DeleteMlConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteMLConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteMlConfigurationRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteMlConfigurationRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        run {
            val path0 = input.membershipIdentifier
            // A null identifier throws IllegalArgumentException before any segment is added, so no
            // partial path is built.
            requireNotNull(path0) { "membershipIdentifier is bound to the URI and must not be null" }
            // Yields memberships/{membershipIdentifier}/ml-configurations, with the identifier in
            // the middle rather than at the end. The identifier is label-encoded and the literals
            // are path-encoded.
            builder.url.path.encodedSegments {
                add(PercentEncoding.Path.encode("memberships"))
                add(PercentEncoding.SmithyLabel.encode(path0))
                add(PercentEncoding.Path.encode("ml-configurations"))
            }
        }
        return builder
    }
}
