// Stand-in for the maker's runtime (not fetched): only the members this client's files call,
// written from those calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}

public class UrlBuilder {
    public val path: UrlPath = UrlPath()
    public val parameters: UrlParameters = UrlParameters()
}

public class UrlPath {
    /**
     * The encoded path, starting with '/' once a segment is added.
     */
    public var encoded: String = ""

    /**
     * Appends segments that are already encoded, each after a '/'.
     */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded += mutableListOf<String>().apply(block).joinToString("") { "/$it" }
    }
}

public class UrlParameters {
    /**
     * The encoded name=value pairs, in the order they were added.
     */
    public val encoded: MutableList<String> = mutableListOf()

    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding, encoded).block()
    }

    public class DecodedParameters internal constructor(private val encoding: PercentEncoding, private val into: MutableList<String>) {
        public fun add(name: String, value: String) {
            into += encoding.encode(name) + "=" + encoding.encode(value)
        }
    }
}
