/*
 * Pairs a distribution id with the monitoring subscription to create for it.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CreateMonitoringSubscriptionRequest private constructor(builder: Builder) {
    public val distributionId: String? = builder.distributionId
    public val monitoringSubscription: MonitoringSubscription? = builder.monitoringSubscription

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateMonitoringSubscriptionRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var distributionId: String? = null
        public var monitoringSubscription: MonitoringSubscription? = null

        @PublishedApi
        internal fun build(): CreateMonitoringSubscriptionRequest = CreateMonitoringSubscriptionRequest(this)
    }
}
