// Stand-in for the maker's runtime (not fetched): only the members this client's files call,
// written from those calls.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes the UTF-8 bytes of a string, keeping only the characters this encoding allows.
 */
public class PercentEncoding private constructor(private val allowed: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in allowed) append(c) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet()

        /**
         * A whole path: keeps '/', ':', '@' and the sub-delimiters.
         */
        public val Path: PercentEncoding = PercentEncoding(UNRESERVED + "/:@!$&'()*+,;=".toSet())

        /**
         * One label or query value: only unreserved characters stay, so '/', ':', '&' and '=' are escaped.
         */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
