/*
 * Builds the HTTP POST request that starts a trained model inference job. serialize requires
 * membershipIdentifier and places it as a path label, giving
 * memberships/{id}/trained-model-inference-jobs. The remaining request members are written as a
 * JSON body by serializeStartTrainedModelInferenceJobOperationBody. A JSON Content-Type is added
 * only when the body is not empty and no Content-Type is already set.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.StartTrainedModelInferenceJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class StartTrainedModelInferenceJobOperationSerializer : HttpSerializer.NonStreaming<StartTrainedModelInferenceJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartTrainedModelInferenceJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // A null identifier fails here with an IllegalArgumentException before any path is built,
        // and the check lets the next lines use the value as non-null.
        requireNotNull(input.membershipIdentifier) { "membershipIdentifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("memberships"))
            // The caller's identifier uses label encoding, while the fixed segments use path
            // encoding. For example, identifier m1 yields
            // /memberships/m1/trained-model-inference-jobs.
            add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
            add(PercentEncoding.Path.encode("trained-model-inference-jobs"))
        }
        val payload = serializeStartTrainedModelInferenceJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already present on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Produces the JSON body bytes. membershipIdentifier is not written here because it travels in the
 * URI, and the descriptors are rebuilt on every call.
 */
internal fun serializeStartTrainedModelInferenceJobOperationBody(context: ExecutionContext, input: StartTrainedModelInferenceJobRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JsonSerialName of each descriptor is the key written into the JSON object.
    val CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmAssociationArn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TRAINEDMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainedModelArn"))
    val TRAINEDMODELVERSIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainedModelVersionIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TRAINEDMODELARN_DESCRIPTOR)
        field(TRAINEDMODELVERSIONIDENTIFIER_DESCRIPTOR)
    }
    // Each member is written only when non-null, so unset members are left out of the object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configuredModelAlgorithmAssociationArn?.let { field(CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.trainedModelArn?.let { field(TRAINEDMODELARN_DESCRIPTOR, it) }
        input.trainedModelVersionIdentifier?.let { field(TRAINEDMODELVERSIONIDENTIFIER_DESCRIPTOR, it) }
    }
    // For example, a request with only name = "job" set serializes to {"name":"job"}.
    return serializer.toByteArray()
}
