package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetConfiguredModelAlgorithmResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetConfiguredModelAlgorithmOperationDeserializer : HttpDeserializer.NonStreaming<GetConfiguredModelAlgorithmResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetConfiguredModelAlgorithmResponse {
        // Any non-success status throws here, so the code below runs only for successful
        // responses.
        if (!call.response.status.isSuccess()) {
            throwGetConfiguredModelAlgorithmError(context, call, payload)
        }

        val builder = GetConfiguredModelAlgorithmResponse.Builder()
        // A null payload gives a response with no fields set from the body, not an error.
        if (payload != null) {
            deserializeGetConfiguredModelAlgorithmOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
