/*
 * Three known certificate sources plus SdkUnknown for any other string; every variant exposes its
 * string through value and toString.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class CertificateSource {
    public abstract val value: String

    public object Acm : CertificateSource() {
        override val value: String = "acm"
        override fun toString(): String = value
    }

    public object Cloudfront : CertificateSource() {
        override val value: String = "cloudfront"
        override fun toString(): String = value
    }

    public object Iam : CertificateSource() {
        override val value: String = "iam"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : CertificateSource() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Exact, case-sensitive mapping: "acm" gives Acm and "ACM" gives SdkUnknown("ACM"), so
         * fromValue(s).value equals s for every input.
         */
        public fun fromValue(str: String): CertificateSource = when (str) {
            "acm" -> Acm
            "cloudfront" -> Cloudfront
            "iam" -> Iam
            else -> SdkUnknown(str)
        }

        /**
         * Lists Acm, Cloudfront and Iam only; an SdkUnknown never appears.
         */
        public fun values(): List<CertificateSource> = listOf(
            Acm,
            Cloudfront,
            Iam
        )
    }
}
