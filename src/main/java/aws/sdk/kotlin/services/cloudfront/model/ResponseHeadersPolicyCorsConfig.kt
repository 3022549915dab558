/*
 * Collects CORS settings: a credentials flag, four nested list wrappers for allowed headers,
 * methods and origins and for exposed headers, a max-age in seconds and an origin-override flag.
 * Callers build each wrapper first and then assign it inside this class's invoke block; build
 * copies every reference unchanged.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ResponseHeadersPolicyCorsConfig private constructor(builder: Builder) {
    public val accessControlAllowCredentials: Boolean? = builder.accessControlAllowCredentials
    public val accessControlAllowHeaders: ResponseHeadersPolicyAccessControlAllowHeaders? = builder.accessControlAllowHeaders
    /**
     * Items of this wrapper are typed method values, unlike the plain string lists held by the
     * other three wrappers.
     */
    public val accessControlAllowMethods: ResponseHeadersPolicyAccessControlAllowMethods? = builder.accessControlAllowMethods
    public val accessControlAllowOrigins: ResponseHeadersPolicyAccessControlAllowOrigins? = builder.accessControlAllowOrigins
    public val accessControlExposeHeaders: ResponseHeadersPolicyAccessControlExposeHeaders? = builder.accessControlExposeHeaders
    /**
     * A plain Int in seconds with no range check, so zero or a negative value passes through build
     * unchanged.
     */
    public val accessControlMaxAgeSec: Int? = builder.accessControlMaxAgeSec
    public val originOverride: Boolean? = builder.originOverride

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseHeadersPolicyCorsConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var accessControlAllowCredentials: Boolean? = null
        public var accessControlAllowHeaders: ResponseHeadersPolicyAccessControlAllowHeaders? = null
        public var accessControlAllowMethods: ResponseHeadersPolicyAccessControlAllowMethods? = null
        public var accessControlAllowOrigins: ResponseHeadersPolicyAccessControlAllowOrigins? = null
        public var accessControlExposeHeaders: ResponseHeadersPolicyAccessControlExposeHeaders? = null
        public var accessControlMaxAgeSec: Int? = null
        public var originOverride: Boolean? = null

        @PublishedApi
        internal fun build(): ResponseHeadersPolicyCorsConfig = ResponseHeadersPolicyCorsConfig(this)
    }
}
