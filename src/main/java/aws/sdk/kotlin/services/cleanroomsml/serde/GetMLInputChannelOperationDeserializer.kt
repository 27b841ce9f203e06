package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetMlInputChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Non-2xx statuses are routed to the error helper, which always throws, before any body parsing.
 */
class GetMLInputChannelOperationDeserializer : HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.cleanroomsml.model.GetMlInputChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMlInputChannelResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
                throwGetMlInputChannelError(context, call, payload)
        }

        val builder = GetMlInputChannelResponse.Builder()

        // Without a body, only correctErrors decides the required members before build().
        if (payload != null) {
            deserializeGetMLInputChannelOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
