/*
 * Builds the HTTP PUT request that sets a configured audience model's policy. The serializer puts
 * the model ARN into the URL path and then calls the body function, which writes the remaining
 * request fields as one JSON object. The body function builds its field descriptors again on each
 * call. It writes only the fields that are non-null, so an unset field is left out of the JSON
 * rather than written as null.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.PutConfiguredAudienceModelPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for PutConfiguredAudienceModelPolicy HTTP protocol requests
 */
class PutConfiguredAudienceModelPolicyOperationSerializer : HttpSerializer.NonStreaming<PutConfiguredAudienceModelPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: PutConfiguredAudienceModelPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
    // The ARN is bound to the URI, so a null value throws IllegalArgumentException here, before
    // any path segment is added.
    requireNotNull(input.configuredAudienceModelArn) { "configuredAudienceModelArn is bound to the URI and must not be null" }
    // Segments are added already encoded and in this order, giving the path
    // configured-audience-model/{arn}/policy.
    path.encodedSegments {
        add(PercentEncoding.Path.encode("configured-audience-model"))
        // The ARN is label-encoded rather than path-encoded because it is user data that has to
        // fit into a single segment.
        add(PercentEncoding.SmithyLabel.encode(input.configuredAudienceModelArn))
        add(PercentEncoding.Path.encode("policy"))
    }
    
}

        val serializedPayload = serializePutConfiguredAudienceModelPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        // setMissing leaves any Content-Type the caller already set unchanged, and fills in JSON
        // only for a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}

/**
 * Payload serializer for PutConfiguredAudienceModelPolicy operation body
 */
internal fun serializePutConfiguredAudienceModelPolicyOperationBody(context: ExecutionContext, input: PutConfiguredAudienceModelPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON member name with its serial kind. The object descriptor below
    // groups these three descriptors.
    val CONFIGUREDAUDIENCEMODELPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredAudienceModelPolicy"))
    val POLICYEXISTENCECONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("policyExistenceCondition"))
    val PREVIOUSPOLICYHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("previousPolicyHash"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGUREDAUDIENCEMODELPOLICY_DESCRIPTOR)

        field(POLICYEXISTENCECONDITION_DESCRIPTOR)

        field(PREVIOUSPOLICYHASH_DESCRIPTOR)

    }

    // beginStruct opens the JSON object and endStruct closes it. toByteArray is called only after
    // the object is closed.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.configuredAudienceModelPolicy?.let { field(CONFIGUREDAUDIENCEMODELPOLICY_DESCRIPTOR, it) }
        // The enum is written as its wire string from value, not as its Kotlin name.
        input.policyExistenceCondition?.let { field(POLICYEXISTENCECONDITION_DESCRIPTOR, it.value) }
        input.previousPolicyHash?.let { field(PREVIOUSPOLICYHASH_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
