/*
 * One page of RealtimeLogConfig items plus the paging fields isTruncated, marker, maxItems and
 * nextMarker, all nullable and taken unchanged from the Builder.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class RealtimeLogConfigs private constructor(builder: Builder) {
    public val isTruncated: Boolean? = builder.isTruncated
    public val items: List<RealtimeLogConfig>? = builder.items
    public val marker: String? = builder.marker
    public val maxItems: Int? = builder.maxItems
    /**
     * Stored as given; build neither derives nextMarker from isTruncated nor checks that the two
     * agree, so each is only as consistent as the values assigned in the block.
     */
    public val nextMarker: String? = builder.nextMarker

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RealtimeLogConfigs = Builder().apply(block).build()
    }

    public class Builder {
        public var isTruncated: Boolean? = null
        public var items: List<RealtimeLogConfig>? = null
        public var marker: String? = null
        public var maxItems: Int? = null
        public var nextMarker: String? = null

        @PublishedApi
        internal fun build(): RealtimeLogConfigs = RealtimeLogConfigs(this)
    }
}
