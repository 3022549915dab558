/*
 * Enumerates query-string behaviors for an origin request policy: three known objects with fixed
 * strings and an SdkUnknown fallback that keeps any other input, so fromValue returns a value for
 * every string.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class OriginRequestPolicyQueryStringBehavior {
    public abstract val value: String

    public object All : OriginRequestPolicyQueryStringBehavior() {
        override val value: String = "all"
        override fun toString(): String = value
    }

    public object None : OriginRequestPolicyQueryStringBehavior() {
        override val value: String = "none"
        override fun toString(): String = value
    }

    public object Whitelist : OriginRequestPolicyQueryStringBehavior() {
        override val value: String = "whitelist"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : OriginRequestPolicyQueryStringBehavior() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matches exactly: "whitelist" yields Whitelist, while " whitelist" with a leading space
         * becomes SdkUnknown.
         */
        public fun fromValue(str: String): OriginRequestPolicyQueryStringBehavior = when (str) {
            "all" -> All
            "none" -> None
            "whitelist" -> Whitelist
            else -> SdkUnknown(str)
        }

        /**
         * Omits SdkUnknown, so it cannot list values met only at parse time.
         */
        public fun values(): List<OriginRequestPolicyQueryStringBehavior> = listOf(
            All,
            None,
            Whitelist
        )
    }
}
