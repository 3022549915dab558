/*
 * Describes a streaming distribution: identifiers, a status string, a last-modified time, active
 * signers and its nested configuration. The companion invoke runs the caller's block on a new
 * Builder, and build passes that Builder to the private constructor, whose property initializers
 * read each field once.
 */
package aws.sdk.kotlin.services.cloudfront.model

import aws.smithy.kotlin.runtime.time.Instant

public class StreamingDistribution private constructor(builder: Builder) {
    public val activeTrustedSigners: ActiveTrustedSigners? = builder.activeTrustedSigners
    public val arn: String? = builder.arn
    public val domainName: String? = builder.domainName
    public val id: String? = builder.id
    /**
     * Stored as the runtime Instant type rather than as a string.
     */
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val status: String? = builder.status
    public val streamingDistributionConfig: StreamingDistributionConfig? = builder.streamingDistributionConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StreamingDistribution = Builder().apply(block).build()
    }

    public class Builder {
        public var activeTrustedSigners: ActiveTrustedSigners? = null
        public var arn: String? = null
        public var domainName: String? = null
        public var id: String? = null
        public var lastModifiedTime: Instant? = null
        public var status: String? = null
        /**
         * A StreamingDistributionConfig can only be created through its own builder, since its
         * constructor is private.
         */
        public var streamingDistributionConfig: StreamingDistributionConfig? = null

        @PublishedApi
        internal fun build(): StreamingDistribution = StreamingDistribution(this)
    }
}
