/*
 * One custom header as a name, a value and an override flag; all three are nullable, so a header
 * with no value can be built, and the backticked override is simply the property name.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ResponseHeadersPolicyCustomHeader private constructor(builder: Builder) {
    public val header: String? = builder.header
    public val `override`: Boolean? = builder.`override`
    public val value: String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseHeadersPolicyCustomHeader = Builder().apply(block).build()
    }

    public class Builder {
        public var header: String? = null
        public var `override`: Boolean? = null
        public var value: String? = null

        @PublishedApi
        internal fun build(): ResponseHeadersPolicyCustomHeader = ResponseHeadersPolicyCustomHeader(this)
    }
}
