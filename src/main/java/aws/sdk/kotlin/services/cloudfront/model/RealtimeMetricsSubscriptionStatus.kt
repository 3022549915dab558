/*
 * Models a string-valued status as a sealed class: fromValue turns incoming text into a singleton
 * or an SdkUnknown, and value or toString turns it back into the same text, so parsing never
 * throws.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class RealtimeMetricsSubscriptionStatus {
    public abstract val value: String

    public object Disabled : RealtimeMetricsSubscriptionStatus() {
        override val value: String = "Disabled"
        override fun toString(): String = value
    }

    public object Enabled : RealtimeMetricsSubscriptionStatus() {
        override val value: String = "Enabled"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : RealtimeMetricsSubscriptionStatus() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so fromValue("enabled") returns
         * SdkUnknown("enabled"), not Enabled.
         */
        public fun fromValue(str: String): RealtimeMetricsSubscriptionStatus = when (str) {
            "Disabled" -> Disabled
            "Enabled" -> Enabled
            else -> SdkUnknown(str)
        }

        public fun values(): List<RealtimeMetricsSubscriptionStatus> = listOf(
            Disabled,
            Enabled
        )
    }
}
