package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.PutMlConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserialize HTTP responses for PutMLConfiguration operation
 */
class PutMLConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutMlConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutMlConfigurationResponse {
        val builder = PutMlConfigurationResponse.Builder()
        
        // Any non-2xx status throws, so correctErrors and build run only for successful calls.
        if (!call.response.status.isSuccess()) {
            throwPutMlConfigurationError(context, call, payload)
        }

        // The success body is not read; correctErrors fills any required members the builder still
        // lacks before build.
        builder.correctErrors()
        return builder.build()
    }
}
