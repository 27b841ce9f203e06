/*
 * Builds the HTTP request for creating a configured model algorithm association: a POST whose path
 * carries the membership identifier and whose JSON body carries the other request members.
 * serialize sets the method and URL, then calls the body function, which writes a JSON object and
 * returns its bytes. A Content-Type header is added only when that body is not Empty.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CreateConfiguredModelAlgorithmAssociationRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateConfiguredModelAlgorithmAssociationOperationSerializer : HttpSerializer.NonStreaming<CreateConfiguredModelAlgorithmAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateConfiguredModelAlgorithmAssociationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // A null membershipIdentifier fails here with IllegalArgumentException, before any
            // body is serialized; require also lets the compiler treat the value as non-null in
            // the label below.
            require(input.membershipIdentifier != null) { "membershipIdentifier is bound to the URI and must not be null" }
            // Literal segments use path encoding and the identifier uses label encoding; for
            // example, identifier m1 gives
            // /memberships/m1/configured-model-algorithm-associations.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("memberships"))
                add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
                add(PercentEncoding.Path.encode("configured-model-algorithm-associations"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeCreateConfiguredModelAlgorithmAssociationOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing adds the JSON content type only when no Content-Type header is already
            // present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateConfiguredModelAlgorithmAssociationOperationBody(context: ExecutionContext, input: CreateConfiguredModelAlgorithmAssociationRequest): ByteArray {
    val serializer = JsonSerializer()
    // membershipIdentifier has no descriptor here, so it appears only in the URL and never in the
    // body.
    val CONFIGUREDMODELALGORITHMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmArn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGUREDMODELALGORITHMARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Each member is written only when non-null, so unset members are left out of the object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configuredModelAlgorithmArn?.let { field(CONFIGUREDMODELALGORITHMARN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // A non-null tags map is written even when it is empty, as {}; for example, a map from
        // team to a becomes "tags": {"team": "a"}.
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                for ((key0, value0) in it) entry(key0, value0)
            }
        }
    }
    // toByteArray returns the finished JSON as bytes, which serialize wraps with
    // HttpBody.fromBytes.
    return serializer.toByteArray()
}
