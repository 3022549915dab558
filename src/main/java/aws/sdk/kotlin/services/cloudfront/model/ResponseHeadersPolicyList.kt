/*
 * One page of ResponseHeadersPolicySummary items with maxItems, nextMarker and quantity; all four
 * are optional and set through the invoke block, with no check that quantity matches items.size or
 * stays within maxItems.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ResponseHeadersPolicyList private constructor(builder: Builder) {
    public val items: List<ResponseHeadersPolicySummary>? = builder.items
    public val maxItems: Int? = builder.maxItems
    /**
     * Null when unset; unlike RealtimeLogConfigs, this page type has no isTruncated field.
     */
    public val nextMarker: String? = builder.nextMarker
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseHeadersPolicyList = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<ResponseHeadersPolicySummary>? = null
        public var maxItems: Int? = null
        public var nextMarker: String? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): ResponseHeadersPolicyList = ResponseHeadersPolicyList(this)
    }
}
