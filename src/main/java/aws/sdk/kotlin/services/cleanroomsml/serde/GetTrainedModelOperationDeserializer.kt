package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainedModelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Same flow as the other operations: throw on non-2xx, else parse the optional body and repair
 * required members.
 */
class GetTrainedModelOperationDeserializer : HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.cleanroomsml.model.GetTrainedModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTrainedModelResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
                throwGetTrainedModelError(context, call, payload)
        }

        val builder = GetTrainedModelResponse.Builder()

        if (payload != null) {
            deserializeGetTrainedModelOperationBody(builder, payload)
        }

        // Must follow body parsing so only members still absent get filler values.
        builder.correctErrors()

        return builder.build()
    }
}
