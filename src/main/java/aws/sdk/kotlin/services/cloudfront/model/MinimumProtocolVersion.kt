/*
 * Closed set of minimum protocol version strings, each a singleton object that returns its exact
 * string from value and toString. fromValue maps a string to its object and wraps any unknown
 * string in SdkUnknown, keeping the text intact so it can be passed back out unchanged.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class MinimumProtocolVersion {
    public abstract val value: String

    public object Sslv3 : MinimumProtocolVersion() {
        override val value: String = "SSLv3"
        override fun toString(): String = value
    }

    public object Tlsv1 : MinimumProtocolVersion() {
        override val value: String = "TLSv1"
        override fun toString(): String = value
    }

    /**
     * Object names replace dots with underscores: TLSv1.1_2016 becomes Tlsv1_1_2016, while
     * TLSv1_2016 further down has no dot and maps to Tlsv1_2016, so the two names differ only by
     * that underscore.
     */
    public object Tlsv1_1_2016 : MinimumProtocolVersion() {
        override val value: String = "TLSv1.1_2016"
        override fun toString(): String = value
    }

    public object Tlsv1_2_2018 : MinimumProtocolVersion() {
        override val value: String = "TLSv1.2_2018"
        override fun toString(): String = value
    }

    public object Tlsv1_2_2019 : MinimumProtocolVersion() {
        override val value: String = "TLSv1.2_2019"
        override fun toString(): String = value
    }

    public object Tlsv1_2_2021 : MinimumProtocolVersion() {
        override val value: String = "TLSv1.2_2021"
        override fun toString(): String = value
    }

    public object Tlsv1_2016 : MinimumProtocolVersion() {
        override val value: String = "TLSv1_2016"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : MinimumProtocolVersion() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * The match is exact, so "tlsv1" or "TLSv1.3" yields SdkUnknown carrying that text rather
         * than throwing.
         */
        public fun fromValue(str: String): MinimumProtocolVersion = when (str) {
            "SSLv3" -> Sslv3
            "TLSv1" -> Tlsv1
            "TLSv1.1_2016" -> Tlsv1_1_2016
            "TLSv1.2_2018" -> Tlsv1_2_2018
            "TLSv1.2_2019" -> Tlsv1_2_2019
            "TLSv1.2_2021" -> Tlsv1_2_2021
            "TLSv1_2016" -> Tlsv1_2016
            else -> SdkUnknown(str)
        }

        /**
         * The seven known values in declaration order; unknown values never appear in this list.
         */
        public fun values(): List<MinimumProtocolVersion> = listOf(
            Sslv3,
            Tlsv1,
            Tlsv1_1_2016,
            Tlsv1_2_2018,
            Tlsv1_2_2019,
            Tlsv1_2_2021,
            Tlsv1_2016
        )
    }
}
