/*
 * Carries a policy string and an override flag; the backticks quote override, a Kotlin modifier
 * keyword, so it reads as a plain property name in both the class and its Builder.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ResponseHeadersPolicyContentSecurityPolicy private constructor(builder: Builder) {
    public val contentSecurityPolicy: String? = builder.contentSecurityPolicy
    public val `override`: Boolean? = builder.`override`

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseHeadersPolicyContentSecurityPolicy = Builder().apply(block).build()
    }

    public class Builder {
        public var contentSecurityPolicy: String? = null
        public var `override`: Boolean? = null

        @PublishedApi
        internal fun build(): ResponseHeadersPolicyContentSecurityPolicy = ResponseHeadersPolicyContentSecurityPolicy(this)
    }
}
