/*
 * Models the protocol policy for reaching an origin as a closed set of known wire strings plus an
 * SdkUnknown case that keeps any other string, so parsing never fails.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class OriginProtocolPolicy {
    public abstract val value: String

    public object HttpOnly : OriginProtocolPolicy() {
        override val value: String = "http-only"
        override fun toString(): String = value
    }

    public object HttpsOnly : OriginProtocolPolicy() {
        override val value: String = "https-only"
        override fun toString(): String = value
    }

    public object MatchViewer : OriginProtocolPolicy() {
        override val value: String = "match-viewer"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : OriginProtocolPolicy() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matches the exact, case-sensitive string; for example "HTTPS-ONLY" falls to else and
         * becomes SdkUnknown("HTTPS-ONLY").
         */
        public fun fromValue(str: String): OriginProtocolPolicy = when (str) {
            "http-only" -> HttpOnly
            "https-only" -> HttpsOnly
            "match-viewer" -> MatchViewer
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the three known objects; SdkUnknown is never included.
         */
        public fun values(): List<OriginProtocolPolicy> = listOf(
            HttpOnly,
            HttpsOnly,
            MatchViewer
        )
    }
}
