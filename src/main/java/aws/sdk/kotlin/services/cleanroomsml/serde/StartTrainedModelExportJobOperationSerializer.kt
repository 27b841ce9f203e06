/*
 * Builds the HTTP request that starts a trained-model export job: a POST whose path carries the
 * membership and trained-model identifiers, and a JSON body holding the remaining optional fields.
 * The request builder is returned unsent, with Content-Type added only when a body exists.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.StartTrainedModelExportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class StartTrainedModelExportJobOperationSerializer : HttpSerializer.NonStreaming<StartTrainedModelExportJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartTrainedModelExportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both checks run before any segment is added, so a missing identifier fails with
            // IllegalArgumentException instead of producing a path with a gap; they also let the
            // compiler treat both values as non-null below.
            require(input.membershipIdentifier != null) { "membershipIdentifier is bound to the URI and must not be null" }
            require(input.trainedModelArn != null) { "trainedModelArn is bound to the URI and must not be null" }
            // With M and CHURN from the tests the segments are memberships, membership-1,
            // trained-models, the ARN, and export-jobs, in that order; the two caller values use
            // SmithyLabel encoding while the fixed words use Path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("memberships"))
                add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
                add(PercentEncoding.Path.encode("trained-models"))
                add(PercentEncoding.SmithyLabel.encode(input.trainedModelArn))
                add(PercentEncoding.Path.encode("export-jobs"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeStartTrainedModelExportJobOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type that is already on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The membership and model identifiers are not written here; they travel only in the path.
 */
internal fun serializeStartTrainedModelExportJobOperationBody(context: ExecutionContext, input: StartTrainedModelExportJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfiguration"))
    val TRAINEDMODELVERSIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainedModelVersionIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTCONFIGURATION_DESCRIPTOR)
        field(TRAINEDMODELVERSIONIDENTIFIER_DESCRIPTOR)
    }
    // Each field is written only when non-null, in the order of these calls; with every field null
    // the struct is still written, as an empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Its nested writer emits an empty object, so a set outputConfiguration sends
        // "outputConfiguration":{} and an unset one sends no key.
        input.outputConfiguration?.let { field(OUTPUTCONFIGURATION_DESCRIPTOR, it, ::serializeTrainedModelExportOutputConfigurationDocument) }
        input.trainedModelVersionIdentifier?.let { field(TRAINEDMODELVERSIONIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
