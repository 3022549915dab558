/*
 * Describes a stored origin request policy: its id, its last-modified time as an Instant, and the
 * configuration it holds, all optional and set through the Builder DSL.
 */
package aws.sdk.kotlin.services.cloudfront.model

import aws.smithy.kotlin.runtime.time.Instant

public class OriginRequestPolicy private constructor(builder: Builder) {
    public val id: String? = builder.id
    /**
     * Uses the Smithy runtime's Instant type, not java.time, so callers convert when they need
     * another type.
     */
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val originRequestPolicyConfig: OriginRequestPolicyConfig? = builder.originRequestPolicyConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OriginRequestPolicy = Builder().apply(block).build()
    }

    public class Builder {
        public var id: String? = null
        public var lastModifiedTime: Instant? = null
        public var originRequestPolicyConfig: OriginRequestPolicyConfig? = null

        @PublishedApi
        internal fun build(): OriginRequestPolicy = OriginRequestPolicy(this)
    }
}
