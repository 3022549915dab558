/*
 * Models SSL/TLS protocol names as a closed set of singleton objects plus an SdkUnknown case that
 * keeps any unrecognized string. A value read from the wire therefore round-trips through
 * fromValue and value.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class SslProtocol {
    public abstract val value: String

    public object Sslv3 : SslProtocol() {
        override val value: String = "SSLv3"
        override fun toString(): String = value
    }

    public object Tlsv1 : SslProtocol() {
        override val value: String = "TLSv1"
        override fun toString(): String = value
    }

    public object Tlsv1_1 : SslProtocol() {
        override val value: String = "TLSv1.1"
        override fun toString(): String = value
    }

    public object Tlsv1_2 : SslProtocol() {
        override val value: String = "TLSv1.2"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : SslProtocol() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "TLSv1.2" gives Tlsv1_2, while "tlsv1.2" falls
         * through to SdkUnknown("tlsv1.2").
         */
        public fun fromValue(str: String): SslProtocol = when (str) {
            "SSLv3" -> Sslv3
            "TLSv1" -> Tlsv1
            "TLSv1.1" -> Tlsv1_1
            "TLSv1.2" -> Tlsv1_2
            else -> SdkUnknown(str)
        }

        /**
         * Lists the four known objects in declaration order; SdkUnknown instances are never
         * included.
         */
        public fun values(): List<SslProtocol> = listOf(
            Sslv3,
            Tlsv1,
            Tlsv1_1,
            Tlsv1_2
        )
    }
}
