/*
 * Lists SSL protocols for an origin with a count beside them; items and quantity are set
 * separately, and build() checks neither against the other.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class OriginSslProtocols private constructor(builder: Builder) {
    public val items: List<SslProtocol>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OriginSslProtocols = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<SslProtocol>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): OriginSslProtocols = OriginSslProtocols(this)
    }
}
