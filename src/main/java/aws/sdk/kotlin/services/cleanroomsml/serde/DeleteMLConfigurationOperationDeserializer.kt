package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.DeleteMlConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A successful delete carries no fields, so the payload is never read on success.
 */
class DeleteMLConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteMlConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteMlConfigurationResponse {
        val response = call.response
        // Non-2xx responses never reach the builder; the helper always throws.
        if (!response.status.isSuccess()) throwDeleteMlConfigurationError(context, call, payload)

        val builder = DeleteMlConfigurationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
