package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.StartTrainedModelInferenceJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartTrainedModelInferenceJobOperationDeserializer : HttpDeserializer.NonStreaming<StartTrainedModelInferenceJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartTrainedModelInferenceJobResponse {
        // Any non-2xx status throws here, so a builder is only filled from a successful response.
        if (!call.response.status.isSuccess()) throwStartTrainedModelInferenceJobError(context, call, payload)
        val builder = StartTrainedModelInferenceJobResponse.Builder()
        // A null payload leaves every response field unset.
        if (payload != null) deserializeStartTrainedModelInferenceJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
