package aws.sdk.kotlin.services.cloudfront.model

/**
 *  A list of `CloudFront` functions.
 */
public class FunctionList private constructor(builder: Builder) {
    /**
     *  Contains the functions in the list, if any.
     */
    public val items: List<FunctionSummary>? = builder.items
    /**
     *  The maximum number of functions requested.
     */
    public val maxItems: Int? = builder.maxItems
    /**
     *  Marker for the next page of functions, if there are more functions than returned in this list.
     */
    public val nextMarker: String? = builder.nextMarker
    /**
     *  The number of functions returned in the list.
     */
    public val quantity: Int? = builder.quantity
    public companion object {
        public inline operator fun invoke(block: FunctionList.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudfront.model.FunctionList = FunctionList.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FunctionList(")
        append("items=$items,")
        append("maxItems=$maxItems,")
        append("nextMarker=$nextMarker,")
        append("quantity=$quantity)")
    }

    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        // Int fields go into the hash directly. A null maxItems or quantity counts as 0, the same
        // as an explicit zero.
        result = 31 * result + (maxItems ?: 0)
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        result = 31 * result + (quantity ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FunctionList

        // maxItems and quantity are stored as given, and nothing here checks them against the size
        // of items.
        if (items != other.items) return false
        if (maxItems != other.maxItems) return false
        // Two lists with the same items but different next markers are not equal.
        if (nextMarker != other.nextMarker) return false
        if (quantity != other.quantity) return false

        return true
    }

    /**
     * A copy keeps nextMarker unless the block changes it, so a list copied with new items still
     * carries the old marker.
     */
    public inline fun copy(block: FunctionList.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cloudfront.model.FunctionList = Builder(this).apply(block).build()
    public class Builder {
        /**
         *  Contains the functions in the list, if any.
         */
        public var items: List<FunctionSummary>? = null
        /**
         *  The maximum number of functions requested.
         */
        public var maxItems: Int? = null
        /**
         *  Marker for the next page of functions, if there are more functions than returned in this list.
         */
        public var nextMarker: String? = null
        /**
         *  The number of functions returned in the list.
         */
        public var quantity: Int? = null
        @PublishedApi
        internal fun build(): FunctionList = FunctionList(this)
        public constructor()
        @PublishedApi
        internal constructor(x: FunctionList) : this() {
            this.items = x.items
            this.maxItems = x.maxItems
            this.nextMarker = x.nextMarker
            this.quantity = x.quantity
        }
    }

}
