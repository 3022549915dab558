/*
 * Groups an id, an ifMatch string and an OriginRequestPolicyConfig into one read-only request
 * value. Since the constructor is private, the Builder is the only way to set them, and unset
 * fields remain null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class UpdateOriginRequestPolicyRequest private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val ifMatch: String? = builder.ifMatch
    public val originRequestPolicyConfig: OriginRequestPolicyConfig? = builder.originRequestPolicyConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateOriginRequestPolicyRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var id: String? = null
        public var ifMatch: String? = null
        public var originRequestPolicyConfig: OriginRequestPolicyConfig? = null

        @PublishedApi
        internal fun build(): UpdateOriginRequestPolicyRequest = UpdateOriginRequestPolicyRequest(this)
    }
}
