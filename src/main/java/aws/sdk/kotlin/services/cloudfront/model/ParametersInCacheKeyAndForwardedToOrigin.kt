/*
 * Gathers the cookie, header and query-string settings of a cache policy together with two
 * compression flags, one for Brotli and one for Gzip. All five fields are optional, start null in
 * the Builder and are copied as-is when build() runs.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ParametersInCacheKeyAndForwardedToOrigin private constructor(builder: Builder) {
    public val cookiesConfig: CachePolicyCookiesConfig? = builder.cookiesConfig
    /**
     * Boolean? rather than Boolean, so an unset flag stays null and is distinct from false.
     */
    public val enableAcceptEncodingBrotli: Boolean? = builder.enableAcceptEncodingBrotli
    public val enableAcceptEncodingGzip: Boolean? = builder.enableAcceptEncodingGzip
    public val headersConfig: CachePolicyHeadersConfig? = builder.headersConfig
    public val queryStringsConfig: CachePolicyQueryStringsConfig? = builder.queryStringsConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ParametersInCacheKeyAndForwardedToOrigin = Builder().apply(block).build()
    }

    public class Builder {
        public var cookiesConfig: CachePolicyCookiesConfig? = null
        public var enableAcceptEncodingBrotli: Boolean? = null
        public var enableAcceptEncodingGzip: Boolean? = null
        public var headersConfig: CachePolicyHeadersConfig? = null
        public var queryStringsConfig: CachePolicyQueryStringsConfig? = null

        @PublishedApi
        internal fun build(): ParametersInCacheKeyAndForwardedToOrigin = ParametersInCacheKeyAndForwardedToOrigin(this)
    }
}
