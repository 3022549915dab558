/*
 * Request parameters for listing cache policies: a paging marker, a maxItems limit and an optional
 * CachePolicyType filter, each copied from a Builder configured by the companion invoke and null
 * when unset.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListCachePoliciesRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val maxItems: Int? = builder.maxItems
    public val type: CachePolicyType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListCachePoliciesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var marker: String? = null
        public var maxItems: Int? = null
        public var type: CachePolicyType? = null

        @PublishedApi
        internal fun build(): ListCachePoliciesRequest = ListCachePoliciesRequest(this)
    }
}
