/*
 * Gathers six optional security-header settings, each a small class built with its own invoke:
 * content security policy, content type options, frame options, referrer policy, strict transport
 * security and XSS protection. Assigning them here builds a tree that ResponseHeadersPolicyConfig
 * holds under securityHeadersConfig; any setting left out stays null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ResponseHeadersPolicySecurityHeadersConfig private constructor(builder: Builder) {
    /**
     * Same property name as the string field inside ResponseHeadersPolicyContentSecurityPolicy,
     * but here it holds the whole wrapper object.
     */
    public val contentSecurityPolicy: ResponseHeadersPolicyContentSecurityPolicy? = builder.contentSecurityPolicy
    public val contentTypeOptions: ResponseHeadersPolicyContentTypeOptions? = builder.contentTypeOptions
    public val frameOptions: ResponseHeadersPolicyFrameOptions? = builder.frameOptions
    public val referrerPolicy: ResponseHeadersPolicyReferrerPolicy? = builder.referrerPolicy
    public val strictTransportSecurity: ResponseHeadersPolicyStrictTransportSecurity? = builder.strictTransportSecurity
    public val xssProtection: ResponseHeadersPolicyXssProtection? = builder.xssProtection

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseHeadersPolicySecurityHeadersConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var contentSecurityPolicy: ResponseHeadersPolicyContentSecurityPolicy? = null
        public var contentTypeOptions: ResponseHeadersPolicyContentTypeOptions? = null
        public var frameOptions: ResponseHeadersPolicyFrameOptions? = null
        public var referrerPolicy: ResponseHeadersPolicyReferrerPolicy? = null
        public var strictTransportSecurity: ResponseHeadersPolicyStrictTransportSecurity? = null
        public var xssProtection: ResponseHeadersPolicyXssProtection? = null

        @PublishedApi
        internal fun build(): ResponseHeadersPolicySecurityHeadersConfig = ResponseHeadersPolicySecurityHeadersConfig(this)
    }
}
