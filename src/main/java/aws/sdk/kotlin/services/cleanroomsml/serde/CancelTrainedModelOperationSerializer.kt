/*
 * Builds the PATCH request that cancels training of a model, with the membership and model ARN in
 * the path and an optional version in the query string.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CancelTrainedModelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CancelTrainedModelOperationSerializer : HttpSerializer.NonStreaming<CancelTrainedModelRequest> {
    override fun serialize(context: ExecutionContext, input: CancelTrainedModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // requireNotNull fails with IllegalArgumentException when either label is missing,
            // before the URL gets any segment.
            val membershipIdentifierLabel = requireNotNull(input.membershipIdentifier) { "membershipIdentifier is bound to the URI and must not be null" }
            val trainedModelArnLabel = requireNotNull(input.trainedModelArn) { "trainedModelArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("memberships"))
                add(PercentEncoding.SmithyLabel.encode(membershipIdentifierLabel))
                add(PercentEncoding.Path.encode("trained-models"))
                add(PercentEncoding.SmithyLabel.encode(trainedModelArnLabel))
            }
            // The query parameter is added only when versionIdentifier is non-null; for example,
            // "v2" yields ?versionIdentifier=v2 after /memberships/{id}/trained-models/{arn}, and
            // null leaves this parameter out.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.versionIdentifier?.let { add("versionIdentifier", it) }
            }
        }
        return builder
    }
}
