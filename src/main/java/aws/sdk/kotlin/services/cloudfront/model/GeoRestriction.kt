/*
 * Describes a geographic restriction as a GeoRestrictionType, a list of item strings and a
 * separate quantity. build passes the Builder to the private constructor, which stores the list
 * reference as given; nothing here compares quantity with items.size.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class GeoRestriction private constructor(builder: Builder) {
    public val items: List<String>? = builder.items
    public val quantity: Int? = builder.quantity
    public val restrictionType: GeoRestrictionType? = builder.restrictionType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GeoRestriction = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<String>? = null
        public var quantity: Int? = null
        public var restrictionType: GeoRestrictionType? = null

        @PublishedApi
        internal fun build(): GeoRestriction = GeoRestriction(this)
    }
}
