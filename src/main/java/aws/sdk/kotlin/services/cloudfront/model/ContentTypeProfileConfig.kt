/*
 * Immutable pairing of a ContentTypeProfiles collection with a flag for forwarding when the
 * content type is unknown, built through the invoke DSL and copied once from the builder.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ContentTypeProfileConfig private constructor(builder: Builder) {
    public val contentTypeProfiles: ContentTypeProfiles? = builder.contentTypeProfiles
    /**
     * Nullable Boolean: leaving it unset gives null, which differs from false.
     */
    public val forwardWhenContentTypeIsUnknown: Boolean? = builder.forwardWhenContentTypeIsUnknown

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContentTypeProfileConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var contentTypeProfiles: ContentTypeProfiles? = null
        public var forwardWhenContentTypeIsUnknown: Boolean? = null

        @PublishedApi
        internal fun build(): ContentTypeProfileConfig = ContentTypeProfileConfig(this)
    }
}
