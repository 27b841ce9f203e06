package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CreateConfiguredModelAlgorithmAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateConfiguredModelAlgorithmAssociationOperationDeserializer : HttpDeserializer.NonStreaming<CreateConfiguredModelAlgorithmAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateConfiguredModelAlgorithmAssociationResponse {
        // A non-success status goes to the error path before any body is read.
        if (!call.response.status.isSuccess()) throwCreateConfiguredModelAlgorithmAssociationError(context, call, payload)
        val builder = CreateConfiguredModelAlgorithmAssociationResponse.Builder()
        // A null payload leaves the builder with only its defaults.
        if (payload != null) {
            deserializeCreateConfiguredModelAlgorithmAssociationOperationBody(builder, payload)
        }
        // Runs whether or not a body was parsed, just before build().
        builder.correctErrors()
        return builder.build()
    }
}
