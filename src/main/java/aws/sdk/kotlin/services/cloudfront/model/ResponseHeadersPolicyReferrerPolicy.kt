/*
 * Wraps a ReferrerPolicyList value with an override flag; the value may be one of the eight known
 * objects or an SdkUnknown, and because build copies it unchanged, an unrecognised policy string
 * survives into this object.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ResponseHeadersPolicyReferrerPolicy private constructor(builder: Builder) {
    public val `override`: Boolean? = builder.`override`
    public val referrerPolicy: ReferrerPolicyList? = builder.referrerPolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseHeadersPolicyReferrerPolicy = Builder().apply(block).build()
    }

    public class Builder {
        public var `override`: Boolean? = null
        public var referrerPolicy: ReferrerPolicyList? = null

        @PublishedApi
        internal fun build(): ResponseHeadersPolicyReferrerPolicy = ResponseHeadersPolicyReferrerPolicy(this)
    }
}
