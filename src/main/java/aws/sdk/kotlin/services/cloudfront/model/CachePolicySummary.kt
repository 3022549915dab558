/*
 * Immutable pairing of a CachePolicy with its CachePolicyType, built through the invoke DSL; the
 * type may be any CachePolicyType variant, including SdkUnknown.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CachePolicySummary private constructor(builder: Builder) {
    public val cachePolicy: CachePolicy? = builder.cachePolicy
    public val type: CachePolicyType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CachePolicySummary = Builder().apply(block).build()
    }

    public class Builder {
        public var cachePolicy: CachePolicy? = null
        public var type: CachePolicyType? = null

        @PublishedApi
        internal fun build(): CachePolicySummary = CachePolicySummary(this)
    }
}
