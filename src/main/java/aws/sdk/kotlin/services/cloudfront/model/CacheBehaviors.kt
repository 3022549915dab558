/*
 * Immutable list of CacheBehavior entries plus a count, built through the invoke DSL; the count is
 * stored as given rather than taken from items.size.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CacheBehaviors private constructor(builder: Builder) {
    public val items: List<CacheBehavior>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CacheBehaviors = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<CacheBehavior>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): CacheBehaviors = CacheBehaviors(this)
    }
}
