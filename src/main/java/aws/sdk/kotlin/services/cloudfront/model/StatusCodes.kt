/*
 * Holds a list of integer status codes alongside a separate quantity. build stores both exactly as
 * given, so nothing here ties quantity to the size of the list.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class StatusCodes private constructor(builder: Builder) {
    public val items: List<Int>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StatusCodes = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<Int>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): StatusCodes = StatusCodes(this)
    }
}
