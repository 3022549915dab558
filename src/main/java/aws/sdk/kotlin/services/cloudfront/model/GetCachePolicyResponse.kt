/*
 * Holds a CachePolicy and its eTag string. The object is assembled by running the invoke block on
 * a new Builder and then calling build, which reads both vars into vals once; unset fields stay
 * null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class GetCachePolicyResponse private constructor(builder: Builder) {
    public val cachePolicy: CachePolicy? = builder.cachePolicy
    public val eTag: String? = builder.eTag

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetCachePolicyResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var cachePolicy: CachePolicy? = null
        public var eTag: String? = null

        @PublishedApi
        internal fun build(): GetCachePolicyResponse = GetCachePolicyResponse(this)
    }
}
