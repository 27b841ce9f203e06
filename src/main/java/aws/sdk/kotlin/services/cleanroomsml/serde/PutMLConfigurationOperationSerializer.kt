/*
 * Builds the HTTP PUT request that stores a membership's ML configuration. The membership
 * identifier becomes the path memberships/{id}/ml-configurations. The body is a JSON object whose
 * single optional member, defaultOutputLocation, is a nested structure written by
 * serializeMlOutputConfigurationDocument. Content-Type is set to JSON only when the caller has not
 * already set it.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.PutMlConfigurationRequest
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
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for PutMLConfiguration HTTP protocol requests
 */
class PutMLConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutMlConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutMlConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
    // The identifier is bound to the URI, so a null value throws IllegalArgumentException before
    // the path is built.
    requireNotNull(input.membershipIdentifier) { "membershipIdentifier is bound to the URI and must not be null" }
    path.encodedSegments {
        add(PercentEncoding.Path.encode("memberships"))
        // Label encoding keeps the identifier inside its own segment, between the two fixed
        // literals.
        add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
        add(PercentEncoding.Path.encode("ml-configurations"))
    }
    
}

        
        val serializedPayload = serializePutMLConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}

internal fun serializePutMLConfigurationOperationBody(context: ExecutionContext, input: PutMlConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The Struct kind means this member's value is an object that the nested document function
    // writes, not a scalar.
    val defaultOutputLocationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultOutputLocation"))
    // run only scopes the descriptor and the struct serializer. The outer serializer keeps the
    // bytes that toByteArray returns afterwards.
    run {
        val objectDescriptor = SdkObjectDescriptor.build {
            field(defaultOutputLocationDescriptor)
        }
        val serializer0 = serializer.beginStruct(objectDescriptor)
        // A null output location is left out entirely, which leaves a JSON object with no members.
        input.defaultOutputLocation?.let {
            serializer0.field(defaultOutputLocationDescriptor, it, ::serializeMlOutputConfigurationDocument)
        }
        serializer0.endStruct()
    }

    return serializer.toByteArray()
}
