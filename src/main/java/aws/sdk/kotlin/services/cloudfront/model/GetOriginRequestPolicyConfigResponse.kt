/*
 * Pairs an eTag string with an OriginRequestPolicyConfig. The invoke block fills the Builder,
 * build hands it to the private constructor, and each val reads its Builder var once, so unset
 * values remain null and later builder changes do not apply.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class GetOriginRequestPolicyConfigResponse private constructor(builder: Builder) {
    public val eTag: String? = builder.eTag
    public val originRequestPolicyConfig: OriginRequestPolicyConfig? = builder.originRequestPolicyConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetOriginRequestPolicyConfigResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var eTag: String? = null
        public var originRequestPolicyConfig: OriginRequestPolicyConfig? = null

        @PublishedApi
        internal fun build(): GetOriginRequestPolicyConfigResponse = GetOriginRequestPolicyConfigResponse(this)
    }
}
