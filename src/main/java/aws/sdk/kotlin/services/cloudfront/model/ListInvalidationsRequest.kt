/*
 * Request for the invalidations of one distribution, identified by distributionId, with marker and
 * maxItems for paging; fields are copied from a Builder that the companion invoke fills with the
 * caller's block.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListInvalidationsRequest private constructor(builder: Builder) {
    public val distributionId: String? = builder.distributionId
    public val marker: String? = builder.marker
    public val maxItems: Int? = builder.maxItems

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListInvalidationsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var distributionId: String? = null
        public var marker: String? = null
        public var maxItems: Int? = null

        @PublishedApi
        internal fun build(): ListInvalidationsRequest = ListInvalidationsRequest(this)
    }
}
