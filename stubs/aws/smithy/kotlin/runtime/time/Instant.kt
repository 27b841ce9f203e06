// Stand-in for the maker's runtime (not fetched): only the members this client's files call,
// written from those calls.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat { ISO_8601, EPOCH_SECONDS }

/**
 * A point in time, held as a java.time.Instant.
 */
public class Instant(private val value: java.time.Instant) : Comparable<Instant> {
    override fun compareTo(other: Instant): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    override fun hashCode(): Int = value.hashCode()

    /**
     * The ISO-8601 form, for example 2024-01-02T03:04:05Z.
     */
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))

        public fun fromEpochSeconds(seconds: Double): Instant =
            Instant(java.time.Instant.ofEpochSecond(0, Math.round(seconds * 1e9)))

        public fun fromIso8601(ts: String): Instant = Instant(java.time.OffsetDateTime.parse(ts).toInstant())
    }
}
