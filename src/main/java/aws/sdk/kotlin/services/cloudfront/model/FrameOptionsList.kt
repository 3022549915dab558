/*
 * Models the two frame option strings DENY and SAMEORIGIN as singletons, and keeps any other
 * string in SdkUnknown so the value still converts back through value or toString.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class FrameOptionsList {
    public abstract val value: String

    public object Deny : FrameOptionsList() {
        override val value: String = "DENY"
        override fun toString(): String = value
    }

    public object Sameorigin : FrameOptionsList() {
        override val value: String = "SAMEORIGIN"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : FrameOptionsList() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so fromValue("deny") yields SdkUnknown("deny")
         * rather than Deny.
         */
        public fun fromValue(str: String): FrameOptionsList = when (str) {
            "DENY" -> Deny
            "SAMEORIGIN" -> Sameorigin
            else -> SdkUnknown(str)
        }

        public fun values(): List<FrameOptionsList> = listOf(
            Deny,
            Sameorigin
        )
    }
}
