/*
 * Pairs an eTag string with a ResponseHeadersPolicyConfig in a read-only object. Values come from
 * a Builder filled in the invoke block; the private constructor reads each var once during build,
 * so fields the block leaves unset stay null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class GetResponseHeadersPolicyConfigResponse private constructor(builder: Builder) {
    public val eTag: String? = builder.eTag
    public val responseHeadersPolicyConfig: ResponseHeadersPolicyConfig? = builder.responseHeadersPolicyConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetResponseHeadersPolicyConfigResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var eTag: String? = null
        public var responseHeadersPolicyConfig: ResponseHeadersPolicyConfig? = null

        @PublishedApi
        internal fun build(): GetResponseHeadersPolicyConfigResponse = GetResponseHeadersPolicyConfigResponse(this)
    }
}
