/*
 * Request value wrapping one DistributionConfig, built through the invoke DSL; the config is null
 * unless the block assigns it, and nothing here requires it to be set.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CreateDistributionRequest private constructor(builder: Builder) {
    public val distributionConfig: DistributionConfig? = builder.distributionConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDistributionRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var distributionConfig: DistributionConfig? = null

        @PublishedApi
        internal fun build(): CreateDistributionRequest = CreateDistributionRequest(this)
    }
}
