package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.UpdateConfiguredAudienceModelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateConfiguredAudienceModelOperationSerializer : HttpSerializer.NonStreaming<UpdateConfiguredAudienceModelRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateConfiguredAudienceModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            require(input.configuredAudienceModelArn != null) { "configuredAudienceModelArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("configured-audience-model"))
                add(PercentEncoding.SmithyLabel.encode(input.configuredAudienceModelArn))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateConfiguredAudienceModelOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
