/*
 * Turns the HTTP reply of the get-ML-configuration call into either a GetMlConfigurationResponse
 * or a thrown exception. deserialize checks the status first. A non-success status goes to
 * throwGetMlConfigurationError, which never returns, so the JSON body is parsed only for success
 * replies. For success, deserializeGetMLConfigurationOperationBody walks the top-level JSON object
 * once and writes each known member onto the builder that deserialize owns, and deserialize then
 * calls correctErrors and build in that order. The error path reads the error code once and hands
 * the same payload bytes to the exception deserializer that code selects.
 */
package aws.sdk.kotlin.services.cleanroomsml.serde

import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.GetMlConfigurationResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

class GetMLConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.cleanroomsml.model.GetMlConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMlConfigurationResponse {
        val response = call.response
        // The error function's return type is Nothing, so every line after this block runs only
        // for a success status.
        if (!response.status.isSuccess()) {
                throwGetMlConfigurationError(context, call, payload)
        }

        val builder = GetMlConfigurationResponse.Builder()

        // A missing payload is not an error: the builder keeps all four members unset and is still
        // built.
        if (payload != null) {
            deserializeGetMLConfigurationOperationBody(builder, payload)
        }

        // Runs after the body has been applied, so it works on the parsed values, and before build
        // turns the builder into the response.
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwGetMlConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // The payload arrives already read into bytes; withPayload gives a response whose body is
        // those bytes, so the error deserializers below can read it again through wrappedCall.
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)

        // If the error body cannot be read as a restJson1 error, the base exception is thrown with
        // the parse failure as its cause and null error details.
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val err = CleanRoomsMlException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(err, wrappedCall.response, null)
            throw err
        }

        // Each listed code throws its own exception type with metadata attached; any other code,
        // or none, falls through to the generic exception below.
        when (errorDetails.code) {
                "AccessDeniedException" -> {
                    val deserializer = AccessDeniedExceptionDeserializer()
                    val deserialized = deserializer.deserialize(context, wrappedCall, payload)
                    setAseErrorMetadata(deserialized, wrappedResponse, errorDetails)
                    throw deserialized
                }
                "ResourceNotFoundException" -> {
                    val deserializer = ResourceNotFoundExceptionDeserializer()
                    val deserialized = deserializer.deserialize(context, wrappedCall, payload)
                    setAseErrorMetadata(deserialized, wrappedResponse, errorDetails)
                    throw deserialized
                }
                "ThrottlingException" -> {
                    val deserializer = ThrottlingExceptionDeserializer()
                    val deserialized = deserializer.deserialize(context, wrappedCall, payload)
                    setAseErrorMetadata(deserialized, wrappedResponse, errorDetails)
                    throw deserialized
                }
                "ValidationException" -> {
                    val deserializer = ValidationExceptionDeserializer()
                    val deserialized = deserializer.deserialize(context, wrappedCall, payload)
                    setAseErrorMetadata(deserialized, wrappedResponse, errorDetails)
                    throw deserialized
                }
            }

        val exception = CleanRoomsMlException(errorDetails.message)
        setAseErrorMetadata(exception, wrappedResponse, errorDetails)
        throw exception
    }

internal fun deserializeGetMLConfigurationOperationBody(builder: GetMlConfigurationResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        // Descriptors are created anew on each call; the index each gets once added to
        // OBJ_DESCRIPTOR is what findNextFieldIndex reports for a matching JSON key.
        val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
        val DEFAULTOUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultOutputLocation"))
        val MEMBERSHIPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipIdentifier"))
        val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(CREATETIME_DESCRIPTOR)
                field(DEFAULTOUTPUTLOCATION_DESCRIPTOR)
                field(MEMBERSHIPIDENTIFIER_DESCRIPTOR)
                field(UPDATETIME_DESCRIPTOR)
            }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                // Example: for {"membershipIdentifier":"m-1","extra":5} the first key sets
                // membershipIdentifier, "extra" matches no descriptor and its value is skipped,
                // and the end of the object yields null, which ends the loop; keys may arrive in
                // any order.
                when (findNextFieldIndex()) {
                    CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                    // The nested object is read by its own document function on the same
                    // deserializer, so parsing resumes at the next key after it.
                    DEFAULTOUTPUTLOCATION_DESCRIPTOR.index -> builder.defaultOutputLocation = deserializeMlOutputConfigurationDocument(deserializer)
                    MEMBERSHIPIDENTIFIER_DESCRIPTOR.index -> builder.membershipIdentifier = deserializeString()
                    UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
