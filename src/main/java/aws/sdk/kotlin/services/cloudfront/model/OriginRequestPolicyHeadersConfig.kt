/*
 * Pairs a header behavior with an optional set of header names, built by the companion invoke and
 * fixed at build().
 */
package aws.sdk.kotlin.services.cloudfront.model

public class OriginRequestPolicyHeadersConfig private constructor(builder: Builder) {
    public val headerBehavior: OriginRequestPolicyHeaderBehavior? = builder.headerBehavior
    /**
     * The Headers wrapper type, not a raw list; null when unset.
     */
    public val headers: Headers? = builder.headers

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OriginRequestPolicyHeadersConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var headerBehavior: OriginRequestPolicyHeaderBehavior? = null
        public var headers: Headers? = null

        @PublishedApi
        internal fun build(): OriginRequestPolicyHeadersConfig = OriginRequestPolicyHeadersConfig(this)
    }
}
