/*
 * Summary of a field-level encryption profile for list results: comment, encryption entities, id,
 * last modified time and name. Compared with FieldLevelEncryptionProfileConfig it adds id and
 * lastModifiedTime and lacks callerReference.
 */
package aws.sdk.kotlin.services.cloudfront.model

import aws.smithy.kotlin.runtime.time.Instant

public class FieldLevelEncryptionProfileSummary private constructor(builder: Builder) {
    public val comment: String? = builder.comment
    public val encryptionEntities: EncryptionEntities? = builder.encryptionEntities
    public val id: String? = builder.id
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldLevelEncryptionProfileSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var comment: String? = null
        public var encryptionEntities: EncryptionEntities? = null
        public var id: String? = null
        public var lastModifiedTime: Instant? = null
        public var name: String? = null

        @PublishedApi
        internal fun build(): FieldLevelEncryptionProfileSummary = FieldLevelEncryptionProfileSummary(this)
    }
}
