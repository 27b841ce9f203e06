package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CreateMlInputChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateMLInputChannelOperationDeserializer : HttpDeserializer.NonStreaming<CreateMlInputChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateMlInputChannelResponse {
        val response = call.response
        // Non-2xx responses never reach the builder, because throwCreateMlInputChannelError always
        // throws.
        if (!response.status.isSuccess()) throwCreateMlInputChannelError(context, call, payload)
        val builder = CreateMlInputChannelResponse.Builder()
        // A null payload leaves every response field unset instead of failing.
        if (payload != null)
            deserializeCreateMLInputChannelOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
