/*
 * Immutable pairing of a CachePolicyHeaderBehavior with a header-name holder, built through the
 * invoke DSL.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CachePolicyHeadersConfig private constructor(builder: Builder) {
    public val headerBehavior: CachePolicyHeaderBehavior? = builder.headerBehavior
    /**
     * With no import, this Headers resolves within this package, not to the runtime's HTTP
     * Headers.
     */
    public val headers: Headers? = builder.headers

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CachePolicyHeadersConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var headerBehavior: CachePolicyHeaderBehavior? = null
        public var headers: Headers? = null

        @PublishedApi
        internal fun build(): CachePolicyHeadersConfig = CachePolicyHeadersConfig(this)
    }
}
