/*
 * Configuration for field-level encryption: a caller reference, a comment, and profile settings
 * keyed by content type and by query argument.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class FieldLevelEncryptionConfig private constructor(builder: Builder) {
    public val callerReference: String? = builder.callerReference
    public val comment: String? = builder.comment
    /**
     * Both profile config fields may be set at once or left null; this class requires neither.
     */
    public val contentTypeProfileConfig: ContentTypeProfileConfig? = builder.contentTypeProfileConfig
    public val queryArgProfileConfig: QueryArgProfileConfig? = builder.queryArgProfileConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldLevelEncryptionConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var callerReference: String? = null
        public var comment: String? = null
        public var contentTypeProfileConfig: ContentTypeProfileConfig? = null
        public var queryArgProfileConfig: QueryArgProfileConfig? = null

        @PublishedApi
        internal fun build(): FieldLevelEncryptionConfig = FieldLevelEncryptionConfig(this)
    }
}
