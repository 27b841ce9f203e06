package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainedModelInferenceJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Error statuses always throw from the helper, so building only happens for successful calls.
 */
class GetTrainedModelInferenceJobOperationDeserializer : HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.cleanroomsml.model.GetTrainedModelInferenceJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTrainedModelInferenceJobResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
                throwGetTrainedModelInferenceJobError(context, call, payload)
        }

        val builder = GetTrainedModelInferenceJobResponse.Builder()

        // A missing body yields a response built from defaults and correctErrors filler values.
        if (payload != null) {
            deserializeGetTrainedModelInferenceJobOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
