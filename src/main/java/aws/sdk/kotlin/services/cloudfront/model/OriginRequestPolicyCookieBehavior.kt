/*
 * Enumerates cookie behaviors for an origin request policy as singleton objects with fixed wire
 * strings, and wraps unrecognized strings in SdkUnknown so they survive a round trip through
 * value.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class OriginRequestPolicyCookieBehavior {
    public abstract val value: String

    public object All : OriginRequestPolicyCookieBehavior() {
        override val value: String = "all"
        override fun toString(): String = value
    }

    public object None : OriginRequestPolicyCookieBehavior() {
        override val value: String = "none"
        override fun toString(): String = value
    }

    public object Whitelist : OriginRequestPolicyCookieBehavior() {
        override val value: String = "whitelist"
        override fun toString(): String = value
    }

    /**
     * A data class, so two SdkUnknown values with the same string compare equal, unlike distinct
     * instances of a plain class.
     */
    public data class SdkUnknown(override val value: String) : OriginRequestPolicyCookieBehavior() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Maps "none" to None, while "None" goes to SdkUnknown("None"), since matching is exact.
         */
        public fun fromValue(str: String): OriginRequestPolicyCookieBehavior = when (str) {
            "all" -> All
            "none" -> None
            "whitelist" -> Whitelist
            else -> SdkUnknown(str)
        }

        public fun values(): List<OriginRequestPolicyCookieBehavior> = listOf(
            All,
            None,
            Whitelist
        )
    }
}
