/*
 * Immutable pairing of a CachePolicyCookieBehavior with an optional CookieNames list, built
 * through the invoke DSL; the two fields are independent, so names may be present whatever the
 * behavior is.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CachePolicyCookiesConfig private constructor(builder: Builder) {
    public val cookieBehavior: CachePolicyCookieBehavior? = builder.cookieBehavior
    public val cookies: CookieNames? = builder.cookies

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CachePolicyCookiesConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var cookieBehavior: CachePolicyCookieBehavior? = null
        public var cookies: CookieNames? = null

        @PublishedApi
        internal fun build(): CachePolicyCookiesConfig = CachePolicyCookiesConfig(this)
    }
}
