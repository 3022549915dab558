/*
 * Bundles a streaming distribution configuration with a Tags value so both travel as one object.
 * Each part is built separately through its own builder and assigned here, and either may be left
 * null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class StreamingDistributionConfigWithTags private constructor(builder: Builder) {
    public val streamingDistributionConfig: StreamingDistributionConfig? = builder.streamingDistributionConfig
    public val tags: Tags? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StreamingDistributionConfigWithTags = Builder().apply(block).build()
    }

    public class Builder {
        public var streamingDistributionConfig: StreamingDistributionConfig? = null
        public var tags: Tags? = null

        @PublishedApi
        internal fun build(): StreamingDistributionConfigWithTags = StreamingDistributionConfigWithTags(this)
    }
}
