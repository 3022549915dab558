/*
 * Response wrapper carrying one CachePolicyList, taken from a Builder during build; the field is
 * null when the block does not set it.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListCachePoliciesResponse private constructor(builder: Builder) {
    public val cachePolicyList: CachePolicyList? = builder.cachePolicyList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListCachePoliciesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var cachePolicyList: CachePolicyList? = null

        @PublishedApi
        internal fun build(): ListCachePoliciesResponse = ListCachePoliciesResponse(this)
    }
}
