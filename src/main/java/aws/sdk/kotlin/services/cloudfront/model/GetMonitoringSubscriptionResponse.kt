/*
 * Wraps a single MonitoringSubscription in a read-only object built through invoke and Builder.
 * Unlike the other responses here, it has no eTag field, and the value is null if never assigned.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class GetMonitoringSubscriptionResponse private constructor(builder: Builder) {
    public val monitoringSubscription: MonitoringSubscription? = builder.monitoringSubscription

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetMonitoringSubscriptionResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var monitoringSubscription: MonitoringSubscription? = null

        @PublishedApi
        internal fun build(): GetMonitoringSubscriptionResponse = GetMonitoringSubscriptionResponse(this)
    }
}
