/*
 * Gathers the full configuration of a distribution: aliases, origins and origin groups, the
 * default and extra cache behaviors, error responses, logging, restrictions, certificate, price
 * class, HTTP version and flags. Each property is nullable and taken from the Builder at
 * construction, and none can be reassigned after build.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class DistributionConfig private constructor(builder: Builder) {
    public val aliases: Aliases? = builder.aliases
    public val cacheBehaviors: CacheBehaviors? = builder.cacheBehaviors
    /**
     * callerReference is a String copied through as is; this class makes no uniqueness or format
     * check.
     */
    public val callerReference: String? = builder.callerReference
    public val comment: String? = builder.comment
    public val customErrorResponses: CustomErrorResponses? = builder.customErrorResponses
    /**
     * defaultCacheBehavior and cacheBehaviors are distinct fields, so an instance can carry the
     * default without any extra behaviors, or carry neither.
     */
    public val defaultCacheBehavior: DefaultCacheBehavior? = builder.defaultCacheBehavior
    public val defaultRootObject: String? = builder.defaultRootObject
    /**
     * enabled and isIpv6Enabled are nullable Booleans, so null is a third state distinct from
     * false.
     */
    public val enabled: Boolean? = builder.enabled
    public val httpVersion: HttpVersion? = builder.httpVersion
    public val isIpv6Enabled: Boolean? = builder.isIpv6Enabled
    public val logging: LoggingConfig? = builder.logging
    public val originGroups: OriginGroups? = builder.originGroups
    public val origins: Origins? = builder.origins
    public val priceClass: PriceClass? = builder.priceClass
    public val restrictions: Restrictions? = builder.restrictions
    public val viewerCertificate: ViewerCertificate? = builder.viewerCertificate
    public val webAclId: String? = builder.webAclId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DistributionConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var aliases: Aliases? = null
        public var cacheBehaviors: CacheBehaviors? = null
        public var callerReference: String? = null
        public var comment: String? = null
        public var customErrorResponses: CustomErrorResponses? = null
        public var defaultCacheBehavior: DefaultCacheBehavior? = null
        public var defaultRootObject: String? = null
        public var enabled: Boolean? = null
        public var httpVersion: HttpVersion? = null
        public var isIpv6Enabled: Boolean? = null
        public var logging: LoggingConfig? = null
        public var originGroups: OriginGroups? = null
        public var origins: Origins? = null
        public var priceClass: PriceClass? = null
        public var restrictions: Restrictions? = null
        public var viewerCertificate: ViewerCertificate? = null
        public var webAclId: String? = null

        @PublishedApi
        internal fun build(): DistributionConfig = DistributionConfig(this)
    }
}
