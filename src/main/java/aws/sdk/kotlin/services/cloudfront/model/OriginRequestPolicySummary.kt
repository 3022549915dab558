/*
 * Couples an origin request policy with its type, which may be custom, managed or unknown, as two
 * optional fields set through the Builder DSL.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class OriginRequestPolicySummary private constructor(builder: Builder) {
    public val originRequestPolicy: OriginRequestPolicy? = builder.originRequestPolicy
    /**
     * Null when unset; otherwise one of OriginRequestPolicyType's cases.
     */
    public val type: OriginRequestPolicyType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OriginRequestPolicySummary = Builder().apply(block).build()
    }

    public class Builder {
        public var originRequestPolicy: OriginRequestPolicy? = null
        public var type: OriginRequestPolicyType? = null

        @PublishedApi
        internal fun build(): OriginRequestPolicySummary = OriginRequestPolicySummary(this)
    }
}
