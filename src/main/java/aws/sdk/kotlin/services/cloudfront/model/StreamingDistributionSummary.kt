/*
 * Summarizes one streaming distribution with identifiers, a status string and a timestamp, plus
 * the same nested aliases, origin, price class and signer types used by
 * StreamingDistributionConfig. Construction goes through the companion invoke: the block
 * configures a fresh Builder, and build hands that Builder to the private constructor.
 */
package aws.sdk.kotlin.services.cloudfront.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Properties are vals initialized from the Builder, so setting a Builder property after build does
 * not change this instance.
 */
public class StreamingDistributionSummary private constructor(builder: Builder) {
    public val aliases: Aliases? = builder.aliases
    public val arn: String? = builder.arn
    public val comment: String? = builder.comment
    public val domainName: String? = builder.domainName
    public val enabled: Boolean? = builder.enabled
    public val id: String? = builder.id
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val priceClass: PriceClass? = builder.priceClass
    public val s3Origin: S3Origin? = builder.s3Origin
    public val status: String? = builder.status
    public val trustedSigners: TrustedSigners? = builder.trustedSigners

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StreamingDistributionSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var aliases: Aliases? = null
        public var arn: String? = null
        public var comment: String? = null
        public var domainName: String? = null
        public var enabled: Boolean? = null
        public var id: String? = null
        public var lastModifiedTime: Instant? = null
        public var priceClass: PriceClass? = null
        public var s3Origin: S3Origin? = null
        public var status: String? = null
        public var trustedSigners: TrustedSigners? = null

        @PublishedApi
        internal fun build(): StreamingDistributionSummary = StreamingDistributionSummary(this)
    }
}
