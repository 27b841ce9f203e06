package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.PutMlConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for PutMLConfiguration HTTP protocol requests
 */
class PutMLConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutMlConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutMlConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
    // A null membership identifier fails here before the URL is built.
    requireNotNull(input.membershipIdentifier) { "membershipIdentifier is bound to the URI and must not be null" }
    path.encodedSegments {
        add(PercentEncoding.Path.encode("memberships"))
        // smithyLabel encoding keeps the identifier a single path segment even if it contains
        // reserved characters.
        add(PercentEncoding.SmithyLabel.encode(input.membershipIdentifier))
        add(PercentEncoding.Path.encode("ml-configurations"))
    }
    
}

        
        // The body serializer builds the JSON payload; the identifier is in the path.
        val serializedPayload = serializePutMLConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        if (builder.body !is HttpBody.Empty) {
            // A Content-Type the caller already set is kept.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}
