package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.DeleteConfiguredModelAlgorithmAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteConfiguredModelAlgorithmAssociationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfiguredModelAlgorithmAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfiguredModelAlgorithmAssociationResponse {
        if (!call.response.status.isSuccess()) throwDeleteConfiguredModelAlgorithmAssociationError(context, call, payload)
        val builder = DeleteConfiguredModelAlgorithmAssociationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
