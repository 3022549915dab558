/*
 * Holds a list of ResponseHeadersPolicyCustomHeader objects and a quantity count; build stores
 * both unchanged, so duplicate header names or a quantity that differs from items.size are not
 * caught here.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ResponseHeadersPolicyCustomHeadersConfig private constructor(builder: Builder) {
    public val items: List<ResponseHeadersPolicyCustomHeader>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseHeadersPolicyCustomHeadersConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<ResponseHeadersPolicyCustomHeader>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): ResponseHeadersPolicyCustomHeadersConfig = ResponseHeadersPolicyCustomHeadersConfig(this)
    }
}
