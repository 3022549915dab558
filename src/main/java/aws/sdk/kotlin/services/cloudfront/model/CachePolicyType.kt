/*
 * Custom and Managed policy types, with SdkUnknown preserving any other string.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class CachePolicyType {
    public abstract val value: String

    public object Custom : CachePolicyType() {
        override val value: String = "custom"
        override fun toString(): String = value
    }

    public object Managed : CachePolicyType() {
        override val value: String = "managed"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : CachePolicyType() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * "custom" gives Custom and "managed" gives Managed; anything else, such as "Custom",
         * becomes SdkUnknown holding that exact text.
         */
        public fun fromValue(str: String): CachePolicyType = when (str) {
            "custom" -> Custom
            "managed" -> Managed
            else -> SdkUnknown(str)
        }

        /**
         * Excludes SdkUnknown, so it lists only the two known types.
         */
        public fun values(): List<CachePolicyType> = listOf(
            Custom,
            Managed
        )
    }
}
