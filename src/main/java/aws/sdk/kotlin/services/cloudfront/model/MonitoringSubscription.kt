/*
 * Holds an optional real-time metrics subscription setting, built through a DSL: the companion's
 * invoke runs the caller's block on a fresh Builder, then build() copies its one field into a
 * read-only property.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class MonitoringSubscription private constructor(builder: Builder) {
    public val realtimeMetricsSubscriptionConfig: RealtimeMetricsSubscriptionConfig? = builder.realtimeMetricsSubscriptionConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MonitoringSubscription = Builder().apply(block).build()
    }

    public class Builder {
        public var realtimeMetricsSubscriptionConfig: RealtimeMetricsSubscriptionConfig? = null

        @PublishedApi
        internal fun build(): MonitoringSubscription = MonitoringSubscription(this)
    }
}
