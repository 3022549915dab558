package aws.sdk.kotlin.services.cloudfront.model

/**
 *  A complex type that specifies the `CloudFront` functions associated with this cache behavior.
 */
public class FunctionAssociations private constructor(builder: Builder) {
    /**
     *  A complex type that contains a `CloudFront` function association.
     */
    public val items: List<FunctionAssociation>? = builder.items
    /**
     *  The number of `CloudFront` functions in the list.
     */
    public val quantity: Int? = builder.quantity
    public companion object {
        /**
         * Applies the block to a fresh builder, so any property the block leaves unset stays null
         * in the result.
         */
        public inline operator fun invoke(block: FunctionAssociations.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudfront.model.FunctionAssociations = FunctionAssociations.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FunctionAssociations(")
        append("items=$items,")
        append("quantity=$quantity)")
    }

    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        // A null quantity hashes the same as zero, but equals still tells the two apart, which the
        // hash contract allows.
        result = 31 * result + (quantity ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FunctionAssociations

        // Items and quantity are compared separately, and nothing here checks that quantity
        // matches the list size.
        if (items != other.items) return false
        if (quantity != other.quantity) return false

        return true
    }

    public inline fun copy(block: FunctionAssociations.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cloudfront.model.FunctionAssociations = Builder(this).apply(block).build()
    public class Builder {
        /**
         *  A complex type that contains a `CloudFront` function association.
         */
        public var items: List<FunctionAssociation>? = null
        /**
         *  The number of `CloudFront` functions in the list.
         */
        public var quantity: Int? = null
        @PublishedApi
        internal fun build(): FunctionAssociations = FunctionAssociations(this)
        public constructor()
        // Published so the public inline copy can call it. The builder takes the same list
        // reference, not a new list.
        @PublishedApi
        internal constructor(x: FunctionAssociations) : this() {
            this.items = x.items
            this.quantity = x.quantity
        }
    }

}
