package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.GetCollaborationMlInputChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCollaborationMLInputChannelOperationDeserializer : HttpDeserializer.NonStreaming<GetCollaborationMlInputChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCollaborationMlInputChannelResponse {
        val response = call.response
        // Error statuses never return here, because the error helper always throws.
        if (!response.status.isSuccess()) throwGetCollaborationMlInputChannelError(context, call, payload)
        val builder = GetCollaborationMlInputChannelResponse.Builder()
        // A missing body is not an error; the builder is just left empty.
        if (payload != null) {
            deserializeGetCollaborationMLInputChannelOperationBody(builder, payload)
        }
        // Fills required members that the body left unset so that build() does not fail on them.
        builder.correctErrors()
        return builder.build()
    }
}
