/*
 * Turns the HTTP reply of the get-trained-model-inference-job call into a
 * GetTrainedModelInferenceJobResponse or a thrown exception. A non-success status goes to
 * throwGetTrainedModelInferenceJobError, which reads the error code and throws the matching
 * exception. Otherwise the body parser fills the builder, and correctErrors and build finish it.
 * All ten members here are flat scalars: seven strings, two ISO-8601 timestamps and one enum, so
 * the parser has no nested collections or structs.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainedModelInferenceJobResponse
import aws.sdk.kotlin.services.cleanroomsml.model.TrainedModelInferenceJobStatus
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetTrainedModelInferenceJobOperationDeserializer : HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.cleanroomsml.model.GetTrainedModelInferenceJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTrainedModelInferenceJobResponse {
        val response = call.response
        // Since the error function never returns, control reaches the builder only on success.
        if (!response.status.isSuccess()) {
                throwGetTrainedModelInferenceJobError(context, call, payload)
        }

        val builder = GetTrainedModelInferenceJobResponse.Builder()

        // With a null payload, the response is built with all members unset.
        if (payload != null) {
            deserializeGetTrainedModelInferenceJobOperationBody(builder, payload)
        }

        // Called once parsing is done and before build.
        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Never returns: maps a non-success response to the exception its error code names.
 */
internal fun throwGetTrainedModelInferenceJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilding the response around the already-read bytes lets each exception deserializer read
    // the error body from wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A failure to parse the error body is reported as the base exception, caused by the parse
    // error, with metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes not listed here fall back to the base exception with the server's message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CleanRoomsMlException(errorDetails.message)
    }
    // Done once after the when, so typed and fallback exceptions alike carry the response metadata
    // and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetTrainedModelInferenceJobOperationBody(builder: GetTrainedModelInferenceJobResponse.Builder, payload: ByteArray) {
    // A fresh JsonDeserializer reads the whole payload, and the descriptors are local, so each
    // call builds its own.
    val deserializer = JsonDeserializer(payload)
    val CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuredModelAlgorithmAssociationArn"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MEMBERSHIPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipIdentifier"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TRAINEDMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainedModelArn"))
    val TRAINEDMODELINFERENCEJOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainedModelInferenceJobArn"))
    val TRAINEDMODELVERSIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainedModelVersionIdentifier"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MEMBERSHIPIDENTIFIER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TRAINEDMODELARN_DESCRIPTOR)
        field(TRAINEDMODELINFERENCEJOBARN_DESCRIPTOR)
        field(TRAINEDMODELVERSIONIDENTIFIER_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }
    // Example: for {"name":"job-1","unused":{"a":1}} the first key sets builder.name, the whole
    // "unused" value is skipped including its nested object, and the end of the object returns
    // null and breaks the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Matching is by descriptor index, not by position, so members may come in any JSON
            // order; a key that appears twice is assigned twice and keeps the last value.
            when (findNextFieldIndex()) {
                CONFIGUREDMODELALGORITHMASSOCIATIONARN_DESCRIPTOR.index -> builder.configuredModelAlgorithmAssociationArn = deserializeString()
                // Timestamps are read as ISO-8601 strings, not epoch numbers.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MEMBERSHIPIDENTIFIER_DESCRIPTOR.index -> builder.membershipIdentifier = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The status string is passed to TrainedModelInferenceJobStatus.fromValue to
                // become the enum.
                STATUS_DESCRIPTOR.index -> builder.status = TrainedModelInferenceJobStatus.fromValue(deserializeString())
                TRAINEDMODELARN_DESCRIPTOR.index -> builder.trainedModelArn = deserializeString()
                TRAINEDMODELINFERENCEJOBARN_DESCRIPTOR.index -> builder.trainedModelInferenceJobArn = deserializeString()
                TRAINEDMODELVERSIONIDENTIFIER_DESCRIPTOR.index -> builder.trainedModelVersionIdentifier = deserializeString()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
