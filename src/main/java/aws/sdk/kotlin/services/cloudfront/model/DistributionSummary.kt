/*
 * Summarizes one distribution as returned in a list: its id, ARN, domain name, status and last
 * modified time, plus the configuration parts that DistributionConfig also carries. Unlike
 * DistributionConfig it has no callerReference, defaultRootObject or logging field, and it adds
 * ICP alias recordals. Values pass from the Builder to the private constructor once.
 */
package aws.sdk.kotlin.services.cloudfront.model

import aws.smithy.kotlin.runtime.time.Instant

public class DistributionSummary private constructor(builder: Builder) {
    /**
     * aliasIcpRecordals is a plain nullable List, while aliases uses the Aliases type.
     */
    public val aliasIcpRecordals: List<AliasIcpRecordal>? = builder.aliasIcpRecordals
    public val aliases: Aliases? = builder.aliases
    /**
     * arn and id are separate Strings, and neither is derived from the other.
     */
    public val arn: String? = builder.arn
    public val cacheBehaviors: CacheBehaviors? = builder.cacheBehaviors
    public val comment: String? = builder.comment
    public val customErrorResponses: CustomErrorResponses? = builder.customErrorResponses
    public val defaultCacheBehavior: DefaultCacheBehavior? = builder.defaultCacheBehavior
    public val domainName: String? = builder.domainName
    public val enabled: Boolean? = builder.enabled
    public val httpVersion: HttpVersion? = builder.httpVersion
    public val id: String? = builder.id
    public val isIpv6Enabled: Boolean? = builder.isIpv6Enabled
    /**
     * lastModifiedTime stays null when the Builder leaves it unset; no default time is filled in.
     */
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val originGroups: OriginGroups? = builder.originGroups
    public val origins: Origins? = builder.origins
    public val priceClass: PriceClass? = builder.priceClass
    public val restrictions: Restrictions? = builder.restrictions
    /**
     * status is a free String, not an enum type, so any value is kept exactly as given.
     */
    public val status: String? = builder.status
    public val viewerCertificate: ViewerCertificate? = builder.viewerCertificate
    public val webAclId: String? = builder.webAclId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DistributionSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var aliasIcpRecordals: List<AliasIcpRecordal>? = null
        public var aliases: Aliases? = null
        public var arn: String? = null
        public var cacheBehaviors: CacheBehaviors? = null
        public var comment: String? = null
        public var customErrorResponses: CustomErrorResponses? = null
        public var defaultCacheBehavior: DefaultCacheBehavior? = null
        public var domainName: String? = null
        public var enabled: Boolean? = null
        public var httpVersion: HttpVersion? = null
        public var id: String? = null
        public var isIpv6Enabled: Boolean? = null
        public var lastModifiedTime: Instant? = null
        public var originGroups: OriginGroups? = null
        public var origins: Origins? = null
        public var priceClass: PriceClass? = null
        public var restrictions: Restrictions? = null
        public var status: String? = null
        public var viewerCertificate: ViewerCertificate? = null
        public var webAclId: String? = null

        @PublishedApi
        internal fun build(): DistributionSummary = DistributionSummary(this)
    }
}
