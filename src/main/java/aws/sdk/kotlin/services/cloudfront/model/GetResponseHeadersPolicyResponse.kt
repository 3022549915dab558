/*
 * Holds a ResponseHeadersPolicy and its eTag string. invoke creates a Builder, runs the caller's
 * block on it and calls build, which passes the builder to the private constructor; both vals are
 * nullable and default to null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class GetResponseHeadersPolicyResponse private constructor(builder: Builder) {
    public val eTag: String? = builder.eTag
    public val responseHeadersPolicy: ResponseHeadersPolicy? = builder.responseHeadersPolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetResponseHeadersPolicyResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var eTag: String? = null
        public var responseHeadersPolicy: ResponseHeadersPolicy? = null

        @PublishedApi
        internal fun build(): GetResponseHeadersPolicyResponse = GetResponseHeadersPolicyResponse(this)
    }
}
