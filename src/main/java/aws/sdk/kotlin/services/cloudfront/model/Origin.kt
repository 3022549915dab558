/*
 * Describes one origin: its domain name, id, path, connection settings, custom headers, S3 and
 * custom origin configurations, and shield settings. Every field is nullable, starts null in the
 * Builder and is copied into read-only properties when build() runs; nothing here validates the
 * values.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class Origin private constructor(builder: Builder) {
    /**
     * Plain Int with no range check; null when the builder left it unset.
     */
    public val connectionAttempts: Int? = builder.connectionAttempts
    public val connectionTimeout: Int? = builder.connectionTimeout
    public val customHeaders: CustomHeaders? = builder.customHeaders
    public val customOriginConfig: CustomOriginConfig? = builder.customOriginConfig
    public val domainName: String? = builder.domainName
    public val id: String? = builder.id
    public val originPath: String? = builder.originPath
    public val originShield: OriginShield? = builder.originShield
    public val s3OriginConfig: S3OriginConfig? = builder.s3OriginConfig

    public companion object {
        /**
         * Each call makes a new Builder, so separate invocations never share state.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Origin = Builder().apply(block).build()
    }

    public class Builder {
        public var connectionAttempts: Int? = null
        public var connectionTimeout: Int? = null
        public var customHeaders: CustomHeaders? = null
        public var customOriginConfig: CustomOriginConfig? = null
        public var domainName: String? = null
        public var id: String? = null
        public var originPath: String? = null
        public var originShield: OriginShield? = null
        public var s3OriginConfig: S3OriginConfig? = null

        @PublishedApi
        internal fun build(): Origin = Origin(this)
    }
}
