/*
 * Immutable page of ConflictingAlias entries with maxItems, nextMarker and quantity, built through
 * the invoke DSL.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ConflictingAliasesList private constructor(builder: Builder) {
    public val items: List<ConflictingAlias>? = builder.items
    public val maxItems: Int? = builder.maxItems
    /**
     * Held as an opaque string; nothing here uses it to fetch more items.
     */
    public val nextMarker: String? = builder.nextMarker
    /**
     * Stored as given; it is not computed from items, so the two can differ.
     */
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConflictingAliasesList = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<ConflictingAlias>? = null
        public var maxItems: Int? = null
        public var nextMarker: String? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): ConflictingAliasesList = ConflictingAliasesList(this)
    }
}
