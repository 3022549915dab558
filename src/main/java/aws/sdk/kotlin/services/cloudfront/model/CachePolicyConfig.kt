/*
 * Immutable cache policy configuration holding a name, a comment, three TTLs and a nested
 * ParametersInCacheKeyAndForwardedToOrigin, set through the invoke DSL and copied once from the
 * builder.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CachePolicyConfig private constructor(builder: Builder) {
    public val comment: String? = builder.comment
    /**
     * The three TTLs are nullable Longs stored as set; nothing here checks that minTtl is at most
     * defaultTtl or that defaultTtl is at most maxTtl.
     */
    public val defaultTtl: Long? = builder.defaultTtl
    public val maxTtl: Long? = builder.maxTtl
    public val minTtl: Long? = builder.minTtl
    public val name: String? = builder.name
    public val parametersInCacheKeyAndForwardedToOrigin: ParametersInCacheKeyAndForwardedToOrigin? = builder.parametersInCacheKeyAndForwardedToOrigin

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CachePolicyConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var comment: String? = null
        public var defaultTtl: Long? = null
        public var maxTtl: Long? = null
        public var minTtl: Long? = null
        public var name: String? = null
        public var parametersInCacheKeyAndForwardedToOrigin: ParametersInCacheKeyAndForwardedToOrigin? = null

        @PublishedApi
        internal fun build(): CachePolicyConfig = CachePolicyConfig(this)
    }
}
