/*
 * Settings for a custom origin: HTTP and HTTPS ports, keepalive and read timeouts, the protocol
 * policy and the allowed SSL protocols. Values are read from the Builder once, at construction.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CustomOriginConfig private constructor(builder: Builder) {
    /**
     * Ports and timeouts are plain nullable Ints with no range check here, so a value such as -1
     * or 70000 passes through build unchanged.
     */
    public val httpPort: Int? = builder.httpPort
    public val httpsPort: Int? = builder.httpsPort
    public val originKeepaliveTimeout: Int? = builder.originKeepaliveTimeout
    public val originProtocolPolicy: OriginProtocolPolicy? = builder.originProtocolPolicy
    public val originReadTimeout: Int? = builder.originReadTimeout
    public val originSslProtocols: OriginSslProtocols? = builder.originSslProtocols

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomOriginConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var httpPort: Int? = null
        public var httpsPort: Int? = null
        public var originKeepaliveTimeout: Int? = null
        public var originProtocolPolicy: OriginProtocolPolicy? = null
        public var originReadTimeout: Int? = null
        public var originSslProtocols: OriginSslProtocols? = null

        @PublishedApi
        internal fun build(): CustomOriginConfig = CustomOriginConfig(this)
    }
}
