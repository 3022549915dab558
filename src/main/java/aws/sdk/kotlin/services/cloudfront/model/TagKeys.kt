/*
 * Wraps a nullable list of tag key strings. A null list and an empty list are both stored as given
 * and remain distinguishable.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class TagKeys private constructor(builder: Builder) {
    public val items: List<String>? = builder.items

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagKeys = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<String>? = null

        @PublishedApi
        internal fun build(): TagKeys = TagKeys(this)
    }
}
