/*
 * Turns the lower-case strings blacklist, none and whitelist into three singletons. Any other
 * string is wrapped in SdkUnknown, so unfamiliar values survive a parse and print back unchanged
 * through toString.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class GeoRestrictionType {
    public abstract val value: String

    public object Blacklist : GeoRestrictionType() {
        override val value: String = "blacklist"
        override fun toString(): String = value
    }

    public object None : GeoRestrictionType() {
        override val value: String = "none"
        override fun toString(): String = value
    }

    public object Whitelist : GeoRestrictionType() {
        override val value: String = "whitelist"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : GeoRestrictionType() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * The when matches exact text only, so "None" or "NONE" become SdkUnknown. values lists
         * the three singletons and never an SdkUnknown.
         */
        public fun fromValue(str: String): GeoRestrictionType = when (str) {
            "blacklist" -> Blacklist
            "none" -> None
            "whitelist" -> Whitelist
            else -> SdkUnknown(str)
        }

        public fun values(): List<GeoRestrictionType> = listOf(
            Blacklist,
            None,
            Whitelist
        )
    }
}
