/*
 * Four optional settings: modeBlock, override, protection and reportUri. Build copies them
 * independently, so a combination such as protection false with modeBlock true or a reportUri is
 * accepted here, and the backticked override is an ordinary property name.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ResponseHeadersPolicyXssProtection private constructor(builder: Builder) {
    public val modeBlock: Boolean? = builder.modeBlock
    public val `override`: Boolean? = builder.`override`
    public val protection: Boolean? = builder.protection
    public val reportUri: String? = builder.reportUri

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseHeadersPolicyXssProtection = Builder().apply(block).build()
    }

    public class Builder {
        public var modeBlock: Boolean? = null
        public var `override`: Boolean? = null
        public var protection: Boolean? = null
        public var reportUri: String? = null

        @PublishedApi
        internal fun build(): ResponseHeadersPolicyXssProtection = ResponseHeadersPolicyXssProtection(this)
    }
}
