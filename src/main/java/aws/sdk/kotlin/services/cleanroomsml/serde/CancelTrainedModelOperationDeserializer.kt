package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CancelTrainedModelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelTrainedModelOperationDeserializer : HttpDeserializer.NonStreaming<CancelTrainedModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelTrainedModelResponse {
        // Error statuses always throw. On success the payload is ignored, and an empty
        // CancelTrainedModelResponse is built.
        if (!call.response.status.isSuccess()) throwCancelTrainedModelError(context, call, payload)
        val builder = CancelTrainedModelResponse.Builder()
        return builder.correctErrors()
            .build()
    }
}
