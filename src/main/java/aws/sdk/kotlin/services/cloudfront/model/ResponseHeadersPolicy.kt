/*
 * Pairs an id and a last-modified Instant with a nested ResponseHeadersPolicyConfig that holds the
 * header settings; all three are nullable and read from the Builder once.
 */
package aws.sdk.kotlin.services.cloudfront.model

import aws.smithy.kotlin.runtime.time.Instant

public class ResponseHeadersPolicy private constructor(builder: Builder) {
    public val id: String? = builder.id
    /**
     * Instant is the smithy runtime time type imported above, not java.time.Instant.
     */
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val responseHeadersPolicyConfig: ResponseHeadersPolicyConfig? = builder.responseHeadersPolicyConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseHeadersPolicy = Builder().apply(block).build()
    }

    public class Builder {
        public var id: String? = null
        public var lastModifiedTime: Instant? = null
        public var responseHeadersPolicyConfig: ResponseHeadersPolicyConfig? = null

        @PublishedApi
        internal fun build(): ResponseHeadersPolicy = ResponseHeadersPolicy(this)
    }
}
