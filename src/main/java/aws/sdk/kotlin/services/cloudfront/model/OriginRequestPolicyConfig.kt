/*
 * Configures what an origin request policy carries: a name, a comment, and separate cookie, header
 * and query-string settings. The companion invoke applies the caller's block to a new Builder, and
 * build() copies all five optional fields into read-only properties without validating them.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class OriginRequestPolicyConfig private constructor(builder: Builder) {
    public val comment: String? = builder.comment
    public val cookiesConfig: OriginRequestPolicyCookiesConfig? = builder.cookiesConfig
    public val headersConfig: OriginRequestPolicyHeadersConfig? = builder.headersConfig
    /**
     * May be null here; no requirement is enforced at build time.
     */
    public val name: String? = builder.name
    public val queryStringsConfig: OriginRequestPolicyQueryStringsConfig? = builder.queryStringsConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OriginRequestPolicyConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var comment: String? = null
        public var cookiesConfig: OriginRequestPolicyCookiesConfig? = null
        public var headersConfig: OriginRequestPolicyHeadersConfig? = null
        public var name: String? = null
        public var queryStringsConfig: OriginRequestPolicyQueryStringsConfig? = null

        @PublishedApi
        internal fun build(): OriginRequestPolicyConfig = OriginRequestPolicyConfig(this)
    }
}
