/*
 * Wraps a single optional RealtimeMetricsSubscriptionStatus, which is either the known Disabled or
 * Enabled object or an SdkUnknown carrying an unrecognised string; leaving it unset in the invoke
 * block yields null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class RealtimeMetricsSubscriptionConfig private constructor(builder: Builder) {
    public val realtimeMetricsSubscriptionStatus: RealtimeMetricsSubscriptionStatus? = builder.realtimeMetricsSubscriptionStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RealtimeMetricsSubscriptionConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var realtimeMetricsSubscriptionStatus: RealtimeMetricsSubscriptionStatus? = null

        @PublishedApi
        internal fun build(): RealtimeMetricsSubscriptionConfig = RealtimeMetricsSubscriptionConfig(this)
    }
}
