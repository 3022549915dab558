/*
 * Holds only a nullable override flag, written with backticks because override is a Kotlin
 * modifier keyword; null and false are separate states, since build copies whatever the block set.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ResponseHeadersPolicyContentTypeOptions private constructor(builder: Builder) {
    public val `override`: Boolean? = builder.`override`

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseHeadersPolicyContentTypeOptions = Builder().apply(block).build()
    }

    public class Builder {
        public var `override`: Boolean? = null

        @PublishedApi
        internal fun build(): ResponseHeadersPolicyContentTypeOptions = ResponseHeadersPolicyContentTypeOptions(this)
    }
}
