/*
 * Maps the three viewer protocol policy strings to singleton objects and keeps any other string in
 * SdkUnknown, so the value is not lost.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class ViewerProtocolPolicy {
    public abstract val value: String

    public object AllowAll : ViewerProtocolPolicy() {
        override val value: String = "allow-all"
        override fun toString(): String = value
    }

    public object HttpsOnly : ViewerProtocolPolicy() {
        override val value: String = "https-only"
        override fun toString(): String = value
    }

    public object RedirectToHttps : ViewerProtocolPolicy() {
        override val value: String = "redirect-to-https"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : ViewerProtocolPolicy() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * The when compares the whole string exactly: "https-only" yields HttpsOnly, but
         * "https-only " with a trailing space yields SdkUnknown("https-only ").
         */
        public fun fromValue(str: String): ViewerProtocolPolicy = when (str) {
            "allow-all" -> AllowAll
            "https-only" -> HttpsOnly
            "redirect-to-https" -> RedirectToHttps
            else -> SdkUnknown(str)
        }

        /**
         * SdkUnknown is left out, so this list has exactly three entries.
         */
        public fun values(): List<ViewerProtocolPolicy> = listOf(
            AllowAll,
            HttpsOnly,
            RedirectToHttps
        )
    }
}
