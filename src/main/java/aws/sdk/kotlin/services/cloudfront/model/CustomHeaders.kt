/*
 * Collects origin custom headers alongside a separate quantity value; both come straight from the
 * Builder, and build neither derives quantity from items nor compares the two.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CustomHeaders private constructor(builder: Builder) {
    public val items: List<OriginCustomHeader>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomHeaders = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<OriginCustomHeader>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): CustomHeaders = CustomHeaders(this)
    }
}
