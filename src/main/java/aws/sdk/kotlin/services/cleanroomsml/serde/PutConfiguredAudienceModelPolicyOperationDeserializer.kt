package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.PutConfiguredAudienceModelPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutConfiguredAudienceModelPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutConfiguredAudienceModelPolicyResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): PutConfiguredAudienceModelPolicyResponse {
        val response = call.response
        // Error statuses go to the error handler before any body parsing.
        if (!response.status.isSuccess()) throwPutConfiguredAudienceModelPolicyError(context, call, payload)
        val builder = PutConfiguredAudienceModelPolicyResponse.Builder()
        // With a null payload the builder keeps its defaults, and only a present body is parsed.
        if (payload != null) {
            deserializePutConfiguredAudienceModelPolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
