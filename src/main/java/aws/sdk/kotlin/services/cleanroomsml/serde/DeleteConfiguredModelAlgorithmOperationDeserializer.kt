package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.DeleteConfiguredModelAlgorithmResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A successful delete carries no fields, so the response is built without reading the payload.
 */
class DeleteConfiguredModelAlgorithmOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfiguredModelAlgorithmResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfiguredModelAlgorithmResponse {
        val response = call.response
        // Any non-2xx status ends here, because the helper always throws.
        if (!response.status.isSuccess()) throwDeleteConfiguredModelAlgorithmError(context, call, payload)

        val builder = DeleteConfiguredModelAlgorithmResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
