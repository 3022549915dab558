/*
 * Pairs a frameOption of type FrameOptionsList with a nullable override flag; either property
 * stays null when the invoke block does not assign it, and build copies both as given.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ResponseHeadersPolicyFrameOptions private constructor(builder: Builder) {
    public val frameOption: FrameOptionsList? = builder.frameOption
    public val `override`: Boolean? = builder.`override`

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseHeadersPolicyFrameOptions = Builder().apply(block).build()
    }

    public class Builder {
        public var frameOption: FrameOptionsList? = null
        public var `override`: Boolean? = null

        @PublishedApi
        internal fun build(): ResponseHeadersPolicyFrameOptions = ResponseHeadersPolicyFrameOptions(this)
    }
}
