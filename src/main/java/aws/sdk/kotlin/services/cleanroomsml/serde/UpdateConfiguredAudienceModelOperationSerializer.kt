/*
 * Builds the PATCH request that updates a configured audience model: the model ARN goes into the
 * path as its only label, and the other request fields go into a JSON body that holds only the
 * fields the caller set. Content-Type is added when a body exists, and the builder is returned for
 * the caller to send.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.UpdateConfiguredAudienceModelRequest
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

internal class UpdateConfiguredAudienceModelOperationSerializer : HttpSerializer.NonStreaming<UpdateConfiguredAudienceModelRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateConfiguredAudienceModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // A null ARN fails here with IllegalArgumentException before the path is built; after
            // the check it can be encoded as non-null.
            require(input.configuredAudienceModelArn != null) { "configuredAudienceModelArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("configured-audience-model"))
                // The path is configured-audience-model followed by the label-encoded ARN, and the
                // ARN is not repeated in the body.
                add(PercentEncoding.SmithyLabel.encode(input.configuredAudienceModelArn))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateConfiguredAudienceModelOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Null fields are omitted rather than written as JSON null, so the body carries only the set
 * fields: a request with description "Updated" and minMatchingSeedSize 900 becomes
 * {"description":"Updated","minMatchingSeedSize":900}.
 */
internal fun serializeUpdateConfiguredAudienceModelOperationBody(context: ExecutionContext, input: UpdateConfiguredAudienceModelRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUDIENCEMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("audienceModelArn"))
    val AUDIENCESIZECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("audienceSizeConfig"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MINMATCHINGSEEDSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minMatchingSeedSize"))
    val OUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfig"))
    val SHAREDAUDIENCEMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sharedAudienceMetrics"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIENCEMODELARN_DESCRIPTOR)
        field(AUDIENCESIZECONFIG_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MINMATCHINGSEEDSIZE_DESCRIPTOR)
        field(OUTPUTCONFIG_DESCRIPTOR)
        field(SHAREDAUDIENCEMETRICS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.audienceModelArn?.let { field(AUDIENCEMODELARN_DESCRIPTOR, it) }
        // Nested structs go through their own document writers, passed as function references.
        input.audienceSizeConfig?.let { field(AUDIENCESIZECONFIG_DESCRIPTOR, it, ::serializeAudienceSizeConfigDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // minMatchingSeedSize is written as a JSON number, matching its Integer descriptor.
        input.minMatchingSeedSize?.let { field(MINMATCHINGSEEDSIZE_DESCRIPTOR, it) }
        input.outputConfig?.let { field(OUTPUTCONFIG_DESCRIPTOR, it, ::serializeConfiguredAudienceModelOutputConfigDocument) }
        // The enum list is written as its members' string values in list order;
        // listOf(SharedAudienceMetrics.fromValue("ALL")) becomes ["ALL"], and an empty list
        // becomes [].
        input.sharedAudienceMetrics?.let {
            listField(SHAREDAUDIENCEMETRICS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0.value)
                }
            }
        }
    }

    return serializer.toByteArray()
}
