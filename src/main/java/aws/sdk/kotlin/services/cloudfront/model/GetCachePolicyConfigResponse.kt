/*
 * Pairs a CachePolicyConfig with an eTag string in a read-only object. Both come from a Builder
 * filled in the invoke block; build hands the builder to the private constructor, and unset fields
 * stay null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class GetCachePolicyConfigResponse private constructor(builder: Builder) {
    public val cachePolicyConfig: CachePolicyConfig? = builder.cachePolicyConfig
    public val eTag: String? = builder.eTag

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetCachePolicyConfigResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var cachePolicyConfig: CachePolicyConfig? = null
        public var eTag: String? = null

        @PublishedApi
        internal fun build(): GetCachePolicyConfigResponse = GetCachePolicyConfigResponse(this)
    }
}
