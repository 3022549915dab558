/*
 * Immutable mapping of a content type string to a Format and an optional profile id, built through
 * the invoke DSL, with all three fields null until the block sets them.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ContentTypeProfile private constructor(builder: Builder) {
    public val contentType: String? = builder.contentType
    public val format: Format? = builder.format
    public val profileId: String? = builder.profileId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContentTypeProfile = Builder().apply(block).build()
    }

    public class Builder {
        public var contentType: String? = null
        public var format: Format? = null
        public var profileId: String? = null

        @PublishedApi
        internal fun build(): ContentTypeProfile = ContentTypeProfile(this)
    }
}
