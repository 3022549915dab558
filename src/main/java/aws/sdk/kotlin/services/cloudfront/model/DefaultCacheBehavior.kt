/*
 * Defines the cache behavior a distribution applies by default: allowed methods, target origin,
 * TTLs, compression, policy ids, function associations and trusted signers or key groups. The
 * Builder holds eighteen nullable settings; the companion invoke applies the caller's lambda to a
 * new Builder, and build hands it to the private constructor, which reads each setting once.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class DefaultCacheBehavior private constructor(builder: Builder) {
    public val allowedMethods: AllowedMethods? = builder.allowedMethods
    /**
     * cachePolicyId and forwardedValues are both stored, and nothing here makes them exclusive, so
     * setting both keeps both.
     */
    public val cachePolicyId: String? = builder.cachePolicyId
    public val compress: Boolean? = builder.compress
    /**
     * No ordering among minTtl, defaultTtl and maxTtl is enforced; for example minTtl 100 with
     * maxTtl 10 builds without error.
     */
    public val defaultTtl: Long? = builder.defaultTtl
    public val fieldLevelEncryptionId: String? = builder.fieldLevelEncryptionId
    public val forwardedValues: ForwardedValues? = builder.forwardedValues
    /**
     * Function associations and Lambda function associations are separate fields of different
     * types and are not merged.
     */
    public val functionAssociations: FunctionAssociations? = builder.functionAssociations
    public val lambdaFunctionAssociations: LambdaFunctionAssociations? = builder.lambdaFunctionAssociations
    public val maxTtl: Long? = builder.maxTtl
    public val minTtl: Long? = builder.minTtl
    public val originRequestPolicyId: String? = builder.originRequestPolicyId
    public val realtimeLogConfigArn: String? = builder.realtimeLogConfigArn
    public val responseHeadersPolicyId: String? = builder.responseHeadersPolicyId
    public val smoothStreaming: Boolean? = builder.smoothStreaming
    public val targetOriginId: String? = builder.targetOriginId
    /**
     * Trusted key groups and trusted signers sit side by side, each as its own nullable object.
     */
    public val trustedKeyGroups: TrustedKeyGroups? = builder.trustedKeyGroups
    public val trustedSigners: TrustedSigners? = builder.trustedSigners
    public val viewerProtocolPolicy: ViewerProtocolPolicy? = builder.viewerProtocolPolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DefaultCacheBehavior = Builder().apply(block).build()
    }

    public class Builder {
        public var allowedMethods: AllowedMethods? = null
        public var cachePolicyId: String? = null
        public var compress: Boolean? = null
        public var defaultTtl: Long? = null
        public var fieldLevelEncryptionId: String? = null
        public var forwardedValues: ForwardedValues? = null
        public var functionAssociations: FunctionAssociations? = null
        public var lambdaFunctionAssociations: LambdaFunctionAssociations? = null
        public var maxTtl: Long? = null
        public var minTtl: Long? = null
        public var originRequestPolicyId: String? = null
        public var realtimeLogConfigArn: String? = null
        public var responseHeadersPolicyId: String? = null
        public var smoothStreaming: Boolean? = null
        public var targetOriginId: String? = null
        public var trustedKeyGroups: TrustedKeyGroups? = null
        public var trustedSigners: TrustedSigners? = null
        public var viewerProtocolPolicy: ViewerProtocolPolicy? = null

        @PublishedApi
        internal fun build(): DefaultCacheBehavior = DefaultCacheBehavior(this)
    }
}
