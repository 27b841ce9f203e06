/*
 * Builds the HTTP request that creates a configured audience model. The serializer class sets the
 * POST method and a fixed path. It then gets the body from
 * serializeCreateConfiguredAudienceModelOperationBody, which writes the request's non-null
 * properties as one JSON object. Nested structures go to serializeAudienceSizeConfigDocument and
 * serializeConfiguredAudienceModelOutputConfigDocument. A JSON Content-Type header is added only
 * when the body is not empty.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CreateConfiguredAudienceModelRequest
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

internal fun serializeCreateConfiguredAudienceModelOperationBody(
    context: ExecutionContext,
    input: CreateConfiguredAudienceModelRequest,
): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with a serial kind. The JsonSerialName string is what
    // appears on the wire, so renaming the val changes nothing, but editing the name changes the
    // payload.
    val AUDIENCEMODELARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("audienceModelArn")
    )
    val AUDIENCESIZECONFIG_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("audienceSizeConfig")
    )
    val CHILDRESOURCETAGONCREATEPOLICY_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Enum,
        JsonSerialName("childResourceTagOnCreatePolicy")
    )
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("description")
    )
    val MINMATCHINGSEEDSIZE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Integer,
        JsonSerialName("minMatchingSeedSize")
    )
    val NAME_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("name")
    )
    val OUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("outputConfig")
    )
    val SHAREDAUDIENCEMETRICS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        JsonSerialName("sharedAudienceMetrics")
    )
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Map,
        JsonSerialName("tags")
    )
    // The object descriptor lists every field that the struct block below writes, so a new
    // property needs both a descriptor here and a write below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIENCEMODELARN_DESCRIPTOR)
        field(AUDIENCESIZECONFIG_DESCRIPTOR)
        field(CHILDRESOURCETAGONCREATEPOLICY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MINMATCHINGSEEDSIZE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTCONFIG_DESCRIPTOR)
        field(SHAREDAUDIENCEMETRICS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so unset properties are left out
        // rather than sent as null. For example, a request with only name set produces just the
        // "name" key.
        input.audienceModelArn?.let { field(AUDIENCEMODELARN_DESCRIPTOR, it) }
        input.audienceSizeConfig?.let { field(AUDIENCESIZECONFIG_DESCRIPTOR, it, ::serializeAudienceSizeConfigDocument) }
        // The enum is sent as its value string, not as the Kotlin constant name.
        input.childResourceTagOnCreatePolicy?.let { field(CHILDRESOURCETAGONCREATEPOLICY_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.minMatchingSeedSize?.let { field(MINMATCHINGSEEDSIZE_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.outputConfig?.let { field(OUTPUTCONFIG_DESCRIPTOR, it, ::serializeConfiguredAudienceModelOutputConfigDocument) }
        // List elements are enums written by their value strings. Only a null list is skipped, so
        // an empty list still produces an empty JSON array.
        input.sharedAudienceMetrics?.let {
            listField(SHAREDAUDIENCEMETRICS_DESCRIPTOR) {
                for(element in it) {
                    serializeString(element.value)
                }
            }
        }
        // Tags are written as key/value string entries in the map's iteration order, and an empty
        // map still produces an empty object.
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                for((key, value) in it) {
                    entry(key, value)
                }
            }
        }
    }
    return serializer.toByteArray()
}

/**
 * Request serializer for the create-configured-audience-model operation. The body is built eagerly
 * as bytes, which matches the NonStreaming contract.
 */
internal class CreateConfiguredAudienceModelOperationSerializer : HttpSerializer.NonStreaming<CreateConfiguredAudienceModelRequest> {
    override fun serialize(context: ExecutionContext, input: CreateConfiguredAudienceModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                // The path is the single fixed segment "configured-audience-model", and nothing
                // from the input goes into the URL.
                add(PercentEncoding.Path.encode("configured-audience-model"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeCreateConfiguredAudienceModelOperationBody(context, input))
        // setMissing leaves any Content-Type already present untouched, and the guard leaves out
        // the header entirely when the body is empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
