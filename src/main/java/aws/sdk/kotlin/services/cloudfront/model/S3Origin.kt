/*
 * Carries a domain name and an origin access identity as nullable strings. Instances come from the
 * companion invoke, which runs the block on a fresh Builder and then builds it.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class S3Origin private constructor(builder: Builder) {
    public val domainName: String? = builder.domainName
    public val originAccessIdentity: String? = builder.originAccessIdentity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3Origin = Builder().apply(block).build()
    }

    public class Builder {
        public var domainName: String? = null
        public var originAccessIdentity: String? = null

        @PublishedApi
        internal fun build(): S3Origin = S3Origin(this)
    }
}
