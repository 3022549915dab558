/*
 * Pairs a header name with a header value, both optional, built by running the caller's block on a
 * Builder and copying the two fields into read-only properties.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class OriginCustomHeader private constructor(builder: Builder) {
    public val headerName: String? = builder.headerName
    public val headerValue: String? = builder.headerValue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OriginCustomHeader = Builder().apply(block).build()
    }

    public class Builder {
        public var headerName: String? = null
        public var headerValue: String? = null

        @PublishedApi
        internal fun build(): OriginCustomHeader = OriginCustomHeader(this)
    }
}
