/*
 * Groups cookie, header, query-string flag and query-string cache key settings into one immutable
 * object. Callers fill a Builder inside the invoke block; build then hands the builder to the
 * private constructor, which reads each var once, so any field left unassigned stays null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ForwardedValues private constructor(builder: Builder) {
    public val cookies: CookiePreference? = builder.cookies
    public val headers: Headers? = builder.headers
    public val queryString: Boolean? = builder.queryString
    public val queryStringCacheKeys: QueryStringCacheKeys? = builder.queryStringCacheKeys

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ForwardedValues = Builder().apply(block).build()
    }

    public class Builder {
        public var cookies: CookiePreference? = null
        public var headers: Headers? = null
        public var queryString: Boolean? = null
        public var queryStringCacheKeys: QueryStringCacheKeys? = null

        @PublishedApi
        internal fun build(): ForwardedValues = ForwardedValues(this)
    }
}
