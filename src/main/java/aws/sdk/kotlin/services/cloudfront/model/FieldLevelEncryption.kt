/*
 * Pairs a field-level encryption configuration with its id and last modified time, using Instant
 * from the smithy runtime for the timestamp. It is built from a Builder inside the companion
 * invoke, and any unset part is null.
 */
package aws.sdk.kotlin.services.cloudfront.model

import aws.smithy.kotlin.runtime.time.Instant

public class FieldLevelEncryption private constructor(builder: Builder) {
    public val fieldLevelEncryptionConfig: FieldLevelEncryptionConfig? = builder.fieldLevelEncryptionConfig
    public val id: String? = builder.id
    public val lastModifiedTime: Instant? = builder.lastModifiedTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldLevelEncryption = Builder().apply(block).build()
    }

    public class Builder {
        public var fieldLevelEncryptionConfig: FieldLevelEncryptionConfig? = null
        public var id: String? = null
        public var lastModifiedTime: Instant? = null

        @PublishedApi
        internal fun build(): FieldLevelEncryption = FieldLevelEncryption(this)
    }
}
