/*
 * Holds a list of typed method values rather than raw strings, so each item is a known constant
 * such as Get or an SdkUnknown wrapper; quantity is a separate nullable count that build does not
 * compare with the list.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ResponseHeadersPolicyAccessControlAllowMethods private constructor(builder: Builder) {
    public val items: List<ResponseHeadersPolicyAccessControlAllowMethodsValues>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseHeadersPolicyAccessControlAllowMethods = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<ResponseHeadersPolicyAccessControlAllowMethodsValues>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): ResponseHeadersPolicyAccessControlAllowMethods = ResponseHeadersPolicyAccessControlAllowMethods(this)
    }
}
