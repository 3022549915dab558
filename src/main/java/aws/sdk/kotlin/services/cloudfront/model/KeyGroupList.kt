/*
 * One page of key group summaries with quantity, maxItems and nextMarker for paging; fields are
 * copied from a Builder configured by the companion invoke and default to null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class KeyGroupList private constructor(builder: Builder) {
    /**
     * Each element wraps a KeyGroup through KeyGroupSummary.
     */
    public val items: List<KeyGroupSummary>? = builder.items
    public val maxItems: Int? = builder.maxItems
    public val nextMarker: String? = builder.nextMarker
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KeyGroupList = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<KeyGroupSummary>? = null
        public var maxItems: Int? = null
        public var nextMarker: String? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): KeyGroupList = KeyGroupList(this)
    }
}
