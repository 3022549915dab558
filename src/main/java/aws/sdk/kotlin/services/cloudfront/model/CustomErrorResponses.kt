/*
 * Groups CustomErrorResponse entries with a quantity count.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CustomErrorResponses private constructor(builder: Builder) {
    public val items: List<CustomErrorResponse>? = builder.items
    /**
     * quantity is set apart from items, and build does not check that it equals items.size, so two
     * items with quantity unset yield quantity null.
     */
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomErrorResponses = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<CustomErrorResponse>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): CustomErrorResponses = CustomErrorResponses(this)
    }
}
