/*
 * Distinguishes custom from managed origin request policies by wire string, with SdkUnknown
 * holding any other string so parsing always yields a value.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class OriginRequestPolicyType {
    public abstract val value: String

    public object Custom : OriginRequestPolicyType() {
        override val value: String = "custom"
        override fun toString(): String = value
    }

    public object Managed : OriginRequestPolicyType() {
        override val value: String = "managed"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : OriginRequestPolicyType() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * For example, fromValue("managed") returns the Managed object, while "Managed" becomes
         * SdkUnknown("Managed").
         */
        public fun fromValue(str: String): OriginRequestPolicyType = when (str) {
            "custom" -> Custom
            "managed" -> Managed
            else -> SdkUnknown(str)
        }

        /**
         * Holds just Custom and Managed.
         */
        public fun values(): List<OriginRequestPolicyType> = listOf(
            Custom,
            Managed
        )
    }
}
