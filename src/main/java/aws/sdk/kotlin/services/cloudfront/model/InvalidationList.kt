/*
 * Read-only page of invalidation summaries with paging fields, built by copying a configured
 * Builder; every field stays null unless the block sets it.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class InvalidationList private constructor(builder: Builder) {
    public val isTruncated: Boolean? = builder.isTruncated
    /**
     * Keeps the builder's list reference as it is; build does not copy the list.
     */
    public val items: List<InvalidationSummary>? = builder.items
    public val marker: String? = builder.marker
    public val maxItems: Int? = builder.maxItems
    public val nextMarker: String? = builder.nextMarker
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidationList = Builder().apply(block).build()
    }

    public class Builder {
        public var isTruncated: Boolean? = null
        public var items: List<InvalidationSummary>? = null
        public var marker: String? = null
        public var maxItems: Int? = null
        public var nextMarker: String? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): InvalidationList = InvalidationList(this)
    }
}
