package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CancelTrainedModelInferenceJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelTrainedModelInferenceJobOperationDeserializer : HttpDeserializer.NonStreaming<CancelTrainedModelInferenceJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelTrainedModelInferenceJobResponse {
        // A non-success status always throws here. On success the body is never read, so the
        // response carries no members from the payload.
        if (!call.response.status.isSuccess()) throwCancelTrainedModelInferenceJobError(context, call, payload)
        val builder = CancelTrainedModelInferenceJobResponse.Builder()
        return builder.correctErrors()
            .build()
    }
}
