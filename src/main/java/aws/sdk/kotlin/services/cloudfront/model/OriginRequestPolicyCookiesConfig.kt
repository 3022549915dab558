/*
 * Pairs a cookie behavior with an optional set of cookie names; both fields start null in the
 * Builder and are fixed once build() runs.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class OriginRequestPolicyCookiesConfig private constructor(builder: Builder) {
    public val cookieBehavior: OriginRequestPolicyCookieBehavior? = builder.cookieBehavior
    /**
     * Kept separate from cookieBehavior; no check ties the names to a given behavior.
     */
    public val cookies: CookieNames? = builder.cookies

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OriginRequestPolicyCookiesConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var cookieBehavior: OriginRequestPolicyCookieBehavior? = null
        public var cookies: CookieNames? = null

        @PublishedApi
        internal fun build(): OriginRequestPolicyCookiesConfig = OriginRequestPolicyCookiesConfig(this)
    }
}
