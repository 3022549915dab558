/*
 * Holds a field-level encryption profile: its configuration, id and last modified time. The
 * companion invoke runs the caller's lambda on a new Builder, and build copies the three values
 * into the immutable instance; unset ones are null.
 */
package aws.sdk.kotlin.services.cloudfront.model

import aws.smithy.kotlin.runtime.time.Instant

public class FieldLevelEncryptionProfile private constructor(builder: Builder) {
    public val fieldLevelEncryptionProfileConfig: FieldLevelEncryptionProfileConfig? = builder.fieldLevelEncryptionProfileConfig
    public val id: String? = builder.id
    public val lastModifiedTime: Instant? = builder.lastModifiedTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldLevelEncryptionProfile = Builder().apply(block).build()
    }

    public class Builder {
        public var fieldLevelEncryptionProfileConfig: FieldLevelEncryptionProfileConfig? = null
        public var id: String? = null
        public var lastModifiedTime: Instant? = null

        @PublishedApi
        internal fun build(): FieldLevelEncryptionProfile = FieldLevelEncryptionProfile(this)
    }
}
