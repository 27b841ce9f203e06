/*
 * Builds the HTTP request for creating an ML input channel: a POST to
 * memberships/{membershipIdentifier}/ml-input-channels with a JSON body. The class serializer sets
 * the method and path, then calls the body function, which writes each non-null request field
 * under its JSON name. membershipIdentifier must be set on the request before serialize is called,
 * because it goes into the path rather than the body.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CreateMlInputChannelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateMLInputChannelOperationSerializer : HttpSerializer.NonStreaming<CreateMlInputChannelRequest> {
    override fun serialize(context: ExecutionContext, input: CreateMlInputChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null identifier makes requireNotNull throw IllegalArgumentException with this message
        // before any request is built.
        val membershipIdentifier = requireNotNull(input.membershipIdentifier) { "membershipIdentifier is bound to the URI and must not be null" }
        // The two fixed segments use path encoding, and the identifier is encoded as one label
        // segment between them.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("memberships"))
            add(PercentEncoding.SmithyLabel.encode(membershipIdentifier))
            add(PercentEncoding.Path.encode("ml-input-channels"))
        }
        val bodyBytes = serializeCreateMLInputChannelOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)
        // Content-Type is added only for a non-empty body, and setMissing leaves a value that was
        // set earlier untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes every body field except membershipIdentifier, which travels in the URI.
 */
internal fun serializeCreateMLInputChannelOperationBody(context: ExecutionContext, input: CreateMlInputChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor's kind decides how its value is written: List becomes a JSON array, Struct
    // an object, Map an object, and Integer a number.
    val CONFIGUREDMODELALGORITHMASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configuredModelAlgorithmAssociations"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INPUTCHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputChannel"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RETENTIONINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("retentionInDays"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGUREDMODELALGORITHMASSOCIATIONS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INPUTCHANNEL_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RETENTIONINDAYS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out entirely, while an empty list is written as [].
        if (input.configuredModelAlgorithmAssociations != null) {
            listField(CONFIGUREDMODELALGORITHMASSOCIATIONS_DESCRIPTOR) {
                // Each association is written as a JSON string element, in list order.
                for (el0 in input.configuredModelAlgorithmAssociations) {
                    serializeString(el0)
                }
            }
        }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The nested inputChannel object is written by serializeInputChannelDocument.
        input.inputChannel?.let { field(INPUTCHANNEL_DESCRIPTOR, it, ::serializeInputChannelDocument) }
        input.kmsKeyArn?.let { field(KMSKEYARN_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Written as a JSON number, so 30 becomes "retentionInDays":30.
        input.retentionInDays?.let { field(RETENTIONINDAYS_DESCRIPTOR, it) }
        // A tags map of team to a becomes "tags":{"team":"a"}, and a null map is omitted.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    // Returns the encoded JSON object that the class serializer wraps as the request body.
    return serializer.toByteArray()
}
