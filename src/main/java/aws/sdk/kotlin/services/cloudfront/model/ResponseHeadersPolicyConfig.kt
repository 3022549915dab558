/*
 * Top-level settings object that groups a name and comment with four optional nested configs for
 * CORS, custom headers, security headers and server-timing headers. Each nested object is built
 * separately with its own invoke and then assigned here; any that is left unset stays null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ResponseHeadersPolicyConfig private constructor(builder: Builder) {
    public val comment: String? = builder.comment
    /**
     * Nested objects are assigned by reference, so one built ResponseHeadersPolicyCorsConfig can
     * be shared by several policy configs.
     */
    public val corsConfig: ResponseHeadersPolicyCorsConfig? = builder.corsConfig
    public val customHeadersConfig: ResponseHeadersPolicyCustomHeadersConfig? = builder.customHeadersConfig
    public val name: String? = builder.name
    public val securityHeadersConfig: ResponseHeadersPolicySecurityHeadersConfig? = builder.securityHeadersConfig
    /**
     * The nested enabled flag and Double samplingRate are passed through here without any check.
     */
    public val serverTimingHeadersConfig: ResponseHeadersPolicyServerTimingHeadersConfig? = builder.serverTimingHeadersConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseHeadersPolicyConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var comment: String? = null
        public var corsConfig: ResponseHeadersPolicyCorsConfig? = null
        public var customHeadersConfig: ResponseHeadersPolicyCustomHeadersConfig? = null
        public var name: String? = null
        public var securityHeadersConfig: ResponseHeadersPolicySecurityHeadersConfig? = null
        public var serverTimingHeadersConfig: ResponseHeadersPolicyServerTimingHeadersConfig? = null

        @PublishedApi
        internal fun build(): ResponseHeadersPolicyConfig = ResponseHeadersPolicyConfig(this)
    }
}
