/*
 * Immutable cache policy made of an identifier, a modification time and a CachePolicyConfig, built
 * through the invoke DSL with every field defaulting to null.
 */
package aws.sdk.kotlin.services.cloudfront.model

import aws.smithy.kotlin.runtime.time.Instant

public class CachePolicy private constructor(builder: Builder) {
    public val cachePolicyConfig: CachePolicyConfig? = builder.cachePolicyConfig
    public val id: String? = builder.id
    /**
     * Uses the smithy runtime Instant imported above, not java.time.
     */
    public val lastModifiedTime: Instant? = builder.lastModifiedTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CachePolicy = Builder().apply(block).build()
    }

    public class Builder {
        public var cachePolicyConfig: CachePolicyConfig? = null
        public var id: String? = null
        public var lastModifiedTime: Instant? = null

        @PublishedApi
        internal fun build(): CachePolicy = CachePolicy(this)
    }
}
