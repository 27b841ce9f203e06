// Stand-in for the maker's runtime (not fetched): only the members this client's files call,
// written from those calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * What an error response says of itself: its code, message and request id.
 */
public data class AwsErrorDetails(val code: String?, val message: String?, val requestId: String?)

public typealias ErrorDetails = AwsErrorDetails

/**
 * The same response with the already read payload as its body.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

/**
 * Records the response, and the error's code, message and request id when known, on a service
 * exception; anything else is left alone.
 */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    val attributes = exception.sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    if (errorDetails != null) {
        attributes[ServiceErrorMetadata.ErrorCode] = errorDetails.code
        attributes[ServiceErrorMetadata.ErrorMessage] = errorDetails.message
        attributes[ServiceErrorMetadata.RequestId] = errorDetails.requestId
    }
}

@JvmName("setAseErrorMetadataOnReceiver")
public fun Any.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?): Unit = setAseErrorMetadata(this, response, errorDetails)
