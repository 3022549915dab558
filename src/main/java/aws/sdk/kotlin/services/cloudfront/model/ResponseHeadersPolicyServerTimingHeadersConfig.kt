/*
 * Holds an enabled flag and a Double samplingRate; build enforces no range on the rate, so values
 * such as 150.0 or -1.0 reach the built object unchanged, and null is distinct from zero.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ResponseHeadersPolicyServerTimingHeadersConfig private constructor(builder: Builder) {
    public val enabled: Boolean? = builder.enabled
    public val samplingRate: Double? = builder.samplingRate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseHeadersPolicyServerTimingHeadersConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var enabled: Boolean? = null
        public var samplingRate: Double? = null

        @PublishedApi
        internal fun build(): ResponseHeadersPolicyServerTimingHeadersConfig = ResponseHeadersPolicyServerTimingHeadersConfig(this)
    }
}
