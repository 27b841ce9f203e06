package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainingDatasetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTrainingDatasetOperationDeserializer : HttpDeserializer.NonStreaming<GetTrainingDatasetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTrainingDatasetResponse {
        // Error statuses never reach body parsing because the error helper always throws.
        if (!call.response.status.isSuccess()) {
            throwGetTrainingDatasetError(context, call, payload)
        }

        val builder = GetTrainingDatasetResponse.Builder()
        // An absent body still yields a response; correctErrors runs on every path before build.
        if (payload != null) {
            deserializeGetTrainingDatasetOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
