/*
 * Represents the SSL support method as three known singletons and an SdkUnknown wrapper. Each
 * exposes its wire string through both value and toString.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class SslSupportMethod {
    public abstract val value: String

    public object SniOnly : SslSupportMethod() {
        override val value: String = "sni-only"
        override fun toString(): String = value
    }

    public object StaticIp : SslSupportMethod() {
        override val value: String = "static-ip"
        override fun toString(): String = value
    }

    public object Vip : SslSupportMethod() {
        override val value: String = "vip"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : SslSupportMethod() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Unrecognized input is kept rather than rejected; for example, "SNI-only" becomes
         * SdkUnknown("SNI-only"). Because SdkUnknown is a data class, two of them with the same
         * string compare equal.
         */
        public fun fromValue(str: String): SslSupportMethod = when (str) {
            "sni-only" -> SniOnly
            "static-ip" -> StaticIp
            "vip" -> Vip
            else -> SdkUnknown(str)
        }

        /**
         * Returns only the three known members, in declaration order.
         */
        public fun values(): List<SslSupportMethod> = listOf(
            SniOnly,
            StaticIp,
            Vip
        )
    }
}
