/*
 * Request input that pairs a resource string with a Tags value. Both come from the Builder, and
 * neither has to be set before build.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class TagResourceRequest private constructor(builder: Builder) {
    public val resource: String? = builder.resource
    public val tags: Tags? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var resource: String? = null
        public var tags: Tags? = null

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)
    }
}
