/*
 * Immutable set of allowed Method values with a count and a nested CachedMethods, created through
 * the invoke DSL.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class AllowedMethods private constructor(builder: Builder) {
    public val cachedMethods: CachedMethods? = builder.cachedMethods
    public val items: List<Method>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AllowedMethods = Builder().apply(block).build()
    }

    public class Builder {
        public var cachedMethods: CachedMethods? = null
        public var items: List<Method>? = null
        public var quantity: Int? = null

        /**
         * PublishedApi lets the public inline invoke, whose body is copied into callers, reach
         * this internal function.
         */
        @PublishedApi
        internal fun build(): AllowedMethods = AllowedMethods(this)
    }
}
