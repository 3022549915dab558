/*
 * Combines a distribution id, an ifMatch string and a DistributionConfig into one request value.
 * All three are nullable and stored without checks, so a request can be built with any of them
 * missing.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class UpdateDistributionRequest private constructor(builder: Builder) {
    public val distributionConfig: DistributionConfig? = builder.distributionConfig
    public val id: String? = builder.id
    public val ifMatch: String? = builder.ifMatch

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateDistributionRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var distributionConfig: DistributionConfig? = null
        public var id: String? = null
        public var ifMatch: String? = null

        @PublishedApi
        internal fun build(): UpdateDistributionRequest = UpdateDistributionRequest(this)
    }
}
