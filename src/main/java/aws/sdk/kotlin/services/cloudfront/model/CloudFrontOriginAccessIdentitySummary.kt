/*
 * Immutable summary of one origin access identity, holding its id, its comment and an S3 canonical
 * user id, built through the invoke DSL.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CloudFrontOriginAccessIdentitySummary private constructor(builder: Builder) {
    public val comment: String? = builder.comment
    public val id: String? = builder.id
    /**
     * Stored as a plain string exactly as set; null when the builder leaves it unset.
     */
    public val s3CanonicalUserId: String? = builder.s3CanonicalUserId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CloudFrontOriginAccessIdentitySummary = Builder().apply(block).build()
    }

    public class Builder {
        public var comment: String? = null
        public var id: String? = null
        public var s3CanonicalUserId: String? = null

        @PublishedApi
        internal fun build(): CloudFrontOriginAccessIdentitySummary = CloudFrontOriginAccessIdentitySummary(this)
    }
}
