/*
 * Immutable page of origin access identity summaries with the paging fields marker, nextMarker,
 * maxItems, isTruncated and quantity. Built through the invoke DSL, it stores every value as set;
 * nothing here derives isTruncated from nextMarker or quantity from items.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CloudFrontOriginAccessIdentityList private constructor(builder: Builder) {
    /**
     * Nullable Boolean, so a flag left unset is null, which is distinct from false.
     */
    public val isTruncated: Boolean? = builder.isTruncated
    public val items: List<CloudFrontOriginAccessIdentitySummary>? = builder.items
    public val marker: String? = builder.marker
    public val maxItems: Int? = builder.maxItems
    public val nextMarker: String? = builder.nextMarker
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CloudFrontOriginAccessIdentityList = Builder().apply(block).build()
    }

    public class Builder {
        public var isTruncated: Boolean? = null
        public var items: List<CloudFrontOriginAccessIdentitySummary>? = null
        public var marker: String? = null
        public var maxItems: Int? = null
        public var nextMarker: String? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): CloudFrontOriginAccessIdentityList = CloudFrontOriginAccessIdentityList(this)
    }
}
