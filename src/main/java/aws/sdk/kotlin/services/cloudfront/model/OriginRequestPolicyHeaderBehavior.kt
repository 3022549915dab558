/*
 * Enumerates header behaviors for an origin request policy as four singleton objects, each
 * exposing its wire string through value and toString, plus SdkUnknown for any other string.
 * fromValue parses strings and values() lists the known cases.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class OriginRequestPolicyHeaderBehavior {
    public abstract val value: String

    public object AllViewer : OriginRequestPolicyHeaderBehavior() {
        override val value: String = "allViewer"
        override fun toString(): String = value
    }

    /**
     * Its wire string uses camel case, so fromValue needs "allViewerAndWhitelistCloudFront"
     * exactly as written.
     */
    public object AllViewerAndWhitelistCloudFront : OriginRequestPolicyHeaderBehavior() {
        override val value: String = "allViewerAndWhitelistCloudFront"
        override fun toString(): String = value
    }

    public object None : OriginRequestPolicyHeaderBehavior() {
        override val value: String = "none"
        override fun toString(): String = value
    }

    public object Whitelist : OriginRequestPolicyHeaderBehavior() {
        override val value: String = "whitelist"
        override fun toString(): String = value
    }

    /**
     * Wraps the raw string unchanged, so toString and value return what was parsed.
     */
    public data class SdkUnknown(override val value: String) : OriginRequestPolicyHeaderBehavior() {
        override fun toString(): String = value
    }

    public companion object {
        public fun fromValue(str: String): OriginRequestPolicyHeaderBehavior = when (str) {
            "allViewer" -> AllViewer
            "allViewerAndWhitelistCloudFront" -> AllViewerAndWhitelistCloudFront
            "none" -> None
            "whitelist" -> Whitelist
            else -> SdkUnknown(str)
        }

        /**
         * Returns the four known objects in declaration order, never an SdkUnknown.
         */
        public fun values(): List<OriginRequestPolicyHeaderBehavior> = listOf(
            AllViewer,
            AllViewerAndWhitelistCloudFront,
            None,
            Whitelist
        )
    }
}
