/*
 * Carries one distributionId string. invoke applies the caller's block to a fresh Builder, and
 * build passes it to the private constructor, leaving distributionId null when the block does not
 * set it.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class GetMonitoringSubscriptionRequest private constructor(builder: Builder) {
    public val distributionId: String? = builder.distributionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetMonitoringSubscriptionRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var distributionId: String? = null

        @PublishedApi
        internal fun build(): GetMonitoringSubscriptionRequest = GetMonitoringSubscriptionRequest(this)
    }
}
