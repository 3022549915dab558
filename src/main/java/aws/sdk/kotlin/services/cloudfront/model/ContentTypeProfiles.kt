/*
 * Immutable list of ContentTypeProfile entries with a count, built through the invoke DSL;
 * quantity is stored as given rather than derived from the list size.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ContentTypeProfiles private constructor(builder: Builder) {
    public val items: List<ContentTypeProfile>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContentTypeProfiles = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<ContentTypeProfile>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): ContentTypeProfiles = ContentTypeProfiles(this)
    }
}
