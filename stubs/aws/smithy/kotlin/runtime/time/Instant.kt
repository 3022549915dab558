// Stand-in for the client runtime's timestamp type, over java.time.
package aws.smithy.kotlin.runtime.time

import java.time.OffsetDateTime

public data class Instant(val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromIso8601(text: String): Instant = Instant(OffsetDateTime.parse(text.trim()).toInstant())
    }
}
