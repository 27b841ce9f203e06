package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.StartTrainedModelExportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class StartTrainedModelExportJobOperationSerializer : HttpSerializer.NonStreaming<StartTrainedModelExportJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartTrainedModelExportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            require(input.membershipIdentifier != null) { "membershipIdentifier is bound to the URI and must not be null" }
            require(input.trainedModelArn != null) { "trainedModelArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("memberships"))
                add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
                add(PercentEncoding.Path.encode("trained-models"))
                add(PercentEncoding.SmithyLabel.encode(input.trainedModelArn))
                add(PercentEncoding.Path.encode("export-jobs"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeStartTrainedModelExportJobOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
