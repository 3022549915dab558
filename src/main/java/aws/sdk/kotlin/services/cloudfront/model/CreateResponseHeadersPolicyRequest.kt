/*
 * Holds the one response headers policy configuration sent when creating such a policy. Instances
 * are made only through the companion invoke, since the constructor is private and takes the
 * Builder.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CreateResponseHeadersPolicyRequest private constructor(builder: Builder) {
    public val responseHeadersPolicyConfig: ResponseHeadersPolicyConfig? = builder.responseHeadersPolicyConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateResponseHeadersPolicyRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var responseHeadersPolicyConfig: ResponseHeadersPolicyConfig? = null

        @PublishedApi
        internal fun build(): CreateResponseHeadersPolicyRequest = CreateResponseHeadersPolicyRequest(this)
    }
}
