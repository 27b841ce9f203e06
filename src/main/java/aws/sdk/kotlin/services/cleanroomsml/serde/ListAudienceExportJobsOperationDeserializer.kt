/*
 * Turns the reply of a list-audience-export-jobs call into a page of job summaries or a thrown
 * exception. On success, the body function reads the jobs array, each element through the summary
 * reader, plus the nextToken string into the caller's builder. On failure, only two error codes
 * get typed exceptions; any other code becomes the base exception.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.AudienceExportJobSummary
import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.ListAudienceExportJobsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListAudienceExportJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListAudienceExportJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAudienceExportJobsResponse {
        // The error function never returns, so the parsing below only sees success replies.
        if (!call.response.status.isSuccess()) throwListAudienceExportJobsError(context, call, payload)
        val builder = ListAudienceExportJobsResponse.Builder()
        // No payload means the page has neither jobs nor a token set.
        if (payload != null) deserializeListAudienceExportJobsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns: maps a non-success response to the exception its error code names.
 */
internal fun throwListAudienceExportJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The code is parsed from both headers and body before any typed reader runs.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes not listed here fall back to the base exception with the server's message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsMlException(errorDetails.message)
    }
    // Metadata goes on whichever exception the when produced, including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the caller's builder in place from a fresh JSON reader; keys not in the two descriptors
 * are skipped, and the loop ends when findNextFieldIndex returns null.
 */
internal fun deserializeListAudienceExportJobsOperationBody(builder: ListAudienceExportJobsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AUDIENCEEXPORTJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("audienceExportJobs"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIENCEEXPORTJOBS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is built fresh and assigned whole, so a second audienceExportJobs key
                // replaces the first list. For [{...}, null, {...}], the result holds two
                // summaries in their original order.
                AUDIENCEEXPORTJOBS_DESCRIPTOR.index -> builder.audienceExportJobs = deserializer.deserializeList(AUDIENCEEXPORTJOBS_DESCRIPTOR) {
                    val col0 = mutableListOf<AudienceExportJobSummary>()
                    // hasNextElement drives the loop, so an empty array yields an empty list
                    // rather than an unset field.
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) deserializeAudienceExportJobSummaryDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Copied as text; an absent key leaves it unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
