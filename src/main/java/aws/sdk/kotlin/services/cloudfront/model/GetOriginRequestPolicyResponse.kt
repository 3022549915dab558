/*
 * Holds an OriginRequestPolicy with its eTag string. The public inline invoke builds it through a
 * Builder; build is internal yet PublishedApi, so inlined call sites outside the module can still
 * reach it.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class GetOriginRequestPolicyResponse private constructor(builder: Builder) {
    public val eTag: String? = builder.eTag
    public val originRequestPolicy: OriginRequestPolicy? = builder.originRequestPolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetOriginRequestPolicyResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var eTag: String? = null
        public var originRequestPolicy: OriginRequestPolicy? = null

        @PublishedApi
        internal fun build(): GetOriginRequestPolicyResponse = GetOriginRequestPolicyResponse(this)
    }
}
