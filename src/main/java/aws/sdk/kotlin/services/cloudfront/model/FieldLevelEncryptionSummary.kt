/*
 * Holds a read-only summary of a field-level encryption setup: its comment, id, last-modified
 * Instant, and the content-type and query-argument profile configs. Callers set values on a
 * mutable Builder inside the invoke block, and build passes that builder to the private
 * constructor, which stores each reference in a val.
 */
package aws.sdk.kotlin.services.cloudfront.model

import aws.smithy.kotlin.runtime.time.Instant

public class FieldLevelEncryptionSummary private constructor(builder: Builder) {
    public val comment: String? = builder.comment
    public val contentTypeProfileConfig: ContentTypeProfileConfig? = builder.contentTypeProfileConfig
    public val id: String? = builder.id
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val queryArgProfileConfig: QueryArgProfileConfig? = builder.queryArgProfileConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldLevelEncryptionSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var comment: String? = null
        public var contentTypeProfileConfig: ContentTypeProfileConfig? = null
        public var id: String? = null
        public var lastModifiedTime: Instant? = null
        public var queryArgProfileConfig: QueryArgProfileConfig? = null

        /**
         * PublishedApi lets the public inline invoke call this internal build from code in other
         * modules.
         */
        @PublishedApi
        internal fun build(): FieldLevelEncryptionSummary = FieldLevelEncryptionSummary(this)
    }
}
