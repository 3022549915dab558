/*
 * Immutable list of Method values with a count, built through the invoke DSL; the count is stored
 * as given, not computed from the list.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CachedMethods private constructor(builder: Builder) {
    public val items: List<Method>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CachedMethods = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<Method>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): CachedMethods = CachedMethods(this)
    }
}
