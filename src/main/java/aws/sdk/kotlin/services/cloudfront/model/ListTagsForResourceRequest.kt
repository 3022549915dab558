/*
 * Request naming, by string, one resource whose tags are to be listed, built from a Builder via
 * the companion invoke; resource stays null unless the block sets it.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListTagsForResourceRequest private constructor(builder: Builder) {
    public val resource: String? = builder.resource

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var resource: String? = null

        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)
    }
}
