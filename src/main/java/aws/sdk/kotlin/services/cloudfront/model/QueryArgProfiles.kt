/*
 * Holds a list of QueryArgProfile items alongside a separate quantity count; build checks neither
 * value, so quantity is not tied to items.size, and the list is kept by reference rather than
 * copied.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class QueryArgProfiles private constructor(builder: Builder) {
    public val items: List<QueryArgProfile>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QueryArgProfiles = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<QueryArgProfile>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): QueryArgProfiles = QueryArgProfiles(this)
    }
}
