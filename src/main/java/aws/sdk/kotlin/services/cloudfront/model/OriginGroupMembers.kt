/*
 * Lists the members of an origin group alongside a separate count.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class OriginGroupMembers private constructor(builder: Builder) {
    public val items: List<OriginGroupMember>? = builder.items
    /**
     * Set independently of items; build() never compares it with items.size, so a two-member list
     * keeps quantity null unless the caller sets 2.
     */
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OriginGroupMembers = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<OriginGroupMember>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): OriginGroupMembers = OriginGroupMembers(this)
    }
}
