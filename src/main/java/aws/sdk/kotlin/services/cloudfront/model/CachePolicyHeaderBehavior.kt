/*
 * Two known header-behavior values plus SdkUnknown for any other string; value and toString both
 * return the wire string.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class CachePolicyHeaderBehavior {
    public abstract val value: String

    public object None : CachePolicyHeaderBehavior() {
        override val value: String = "none"
        override fun toString(): String = value
    }

    public object Whitelist : CachePolicyHeaderBehavior() {
        override val value: String = "whitelist"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : CachePolicyHeaderBehavior() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Case-sensitive: "none" gives None and "None" gives SdkUnknown("None"), so
         * fromValue(s).value equals s for every s.
         */
        public fun fromValue(str: String): CachePolicyHeaderBehavior = when (str) {
            "none" -> None
            "whitelist" -> Whitelist
            else -> SdkUnknown(str)
        }

        /**
         * Only None and Whitelist are listed.
         */
        public fun values(): List<CachePolicyHeaderBehavior> = listOf(
            None,
            Whitelist
        )
    }
}
