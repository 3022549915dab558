/*
 * Response model carrying an OriginRequestPolicyList, taken from a Builder configured through the
 * companion invoke; the private constructor keeps instances from being created without a Builder.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListOriginRequestPoliciesResponse private constructor(builder: Builder) {
    public val originRequestPolicyList: OriginRequestPolicyList? = builder.originRequestPolicyList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListOriginRequestPoliciesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var originRequestPolicyList: OriginRequestPolicyList? = null

        @PublishedApi
        internal fun build(): ListOriginRequestPoliciesResponse = ListOriginRequestPoliciesResponse(this)
    }
}
