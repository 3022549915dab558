/*
 * Collects the nullable settings of a streaming distribution, several of which are nested model
 * objects such as the S3 origin, logging settings and trusted signers. Values are set inside the
 * block given to the companion invoke and are fixed into read-only properties when build runs;
 * none of them is validated.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class StreamingDistributionConfig private constructor(builder: Builder) {
    public val aliases: Aliases? = builder.aliases
    public val callerReference: String? = builder.callerReference
    public val comment: String? = builder.comment
    public val enabled: Boolean? = builder.enabled
    public val logging: StreamingLoggingConfig? = builder.logging
    public val priceClass: PriceClass? = builder.priceClass
    public val s3Origin: S3Origin? = builder.s3Origin
    public val trustedSigners: TrustedSigners? = builder.trustedSigners

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StreamingDistributionConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var aliases: Aliases? = null
        public var callerReference: String? = null
        public var comment: String? = null
        public var enabled: Boolean? = null
        public var logging: StreamingLoggingConfig? = null
        public var priceClass: PriceClass? = null
        public var s3Origin: S3Origin? = null
        public var trustedSigners: TrustedSigners? = null

        /**
         * PublishedApi is needed because the public inline invoke calls this internal function,
         * and invoke's inlined body in other modules must be able to reach it.
         */
        @PublishedApi
        internal fun build(): StreamingDistributionConfig = StreamingDistributionConfig(this)
    }
}
