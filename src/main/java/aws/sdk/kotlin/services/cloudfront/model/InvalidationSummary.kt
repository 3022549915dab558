/*
 * Immutable record of an invalidation's id, status and creation Instant, filled from a Builder
 * through the companion invoke; status is a plain String rather than an enumerated type.
 */
package aws.sdk.kotlin.services.cloudfront.model

import aws.smithy.kotlin.runtime.time.Instant

public class InvalidationSummary private constructor(builder: Builder) {
    public val createTime: Instant? = builder.createTime
    public val id: String? = builder.id
    public val status: String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidationSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var createTime: Instant? = null
        public var id: String? = null
        public var status: String? = null

        @PublishedApi
        internal fun build(): InvalidationSummary = InvalidationSummary(this)
    }
}
