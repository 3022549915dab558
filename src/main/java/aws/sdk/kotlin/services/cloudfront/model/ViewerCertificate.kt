/*
 * Gathers the certificate-related settings for viewers: an ACM ARN, a certificate string with its
 * CertificateSource, a default-certificate flag, an IAM certificate id, a minimum protocol version
 * and an SSL support method. All of them are nullable and filled from the Builder.
 */
package aws.sdk.kotlin.services.cloudfront.model

/**
 * build does not check that these fields agree with one another; any combination is accepted,
 * including all of them null.
 */
public class ViewerCertificate private constructor(builder: Builder) {
    public val acmCertificateArn: String? = builder.acmCertificateArn
    public val certificate: String? = builder.certificate
    public val certificateSource: CertificateSource? = builder.certificateSource
    public val cloudFrontDefaultCertificate: Boolean? = builder.cloudFrontDefaultCertificate
    public val iamCertificateId: String? = builder.iamCertificateId
    public val minimumProtocolVersion: MinimumProtocolVersion? = builder.minimumProtocolVersion
    /**
     * Besides SniOnly, StaticIp and Vip, this may hold an SslSupportMethod.SdkUnknown carrying any
     * other string.
     */
    public val sslSupportMethod: SslSupportMethod? = builder.sslSupportMethod

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ViewerCertificate = Builder().apply(block).build()
    }

    public class Builder {
        public var acmCertificateArn: String? = null
        public var certificate: String? = null
        public var certificateSource: CertificateSource? = null
        public var cloudFrontDefaultCertificate: Boolean? = null
        public var iamCertificateId: String? = null
        public var minimumProtocolVersion: MinimumProtocolVersion? = null
        public var sslSupportMethod: SslSupportMethod? = null

        @PublishedApi
        internal fun build(): ViewerCertificate = ViewerCertificate(this)
    }
}
