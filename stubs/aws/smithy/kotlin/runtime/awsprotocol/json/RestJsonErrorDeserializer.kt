// Stand-in for the maker's runtime (not fetched): only the members this client's files call,
// written from those calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a restJson1 error: the code from the X-Amzn-Errortype header, else from the body's
 * "__type" or "code"; the message from the body's "message" or "Message". A code such as
 * "ns#Name:http://…" is cut down to "Name".
 */
public object RestJsonErrorDeserializer {
    private val TYPE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    private val CODE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    private val MESSAGE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    private val MESSAGE_UPPER = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    private val OBJ = SdkObjectDescriptor.build {
        field(TYPE)
        field(CODE)
        field(MESSAGE)
        field(MESSAGE_UPPER)
    }

    public fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        var code = headers["X-Amzn-Errortype"]
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(OBJ) {
                while (true) {
                    when (findNextFieldIndex()) {
                        TYPE.index, CODE.index -> deserializeString().let { if (code == null) code = it }
                        MESSAGE.index, MESSAGE_UPPER.index -> message = deserializeString()
                        null -> break
                        else -> skipValue()
                    }
                }
            }
        }
        return AwsErrorDetails(code?.substringBefore(':')?.substringAfter('#'), message, headers["X-Amzn-Requestid"])
    }
}
