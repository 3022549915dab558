/*
 * Configuration of a field-level encryption profile: caller reference, comment, name and the
 * encryption entities it applies.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class FieldLevelEncryptionProfileConfig private constructor(builder: Builder) {
    public val callerReference: String? = builder.callerReference
    public val comment: String? = builder.comment
    public val encryptionEntities: EncryptionEntities? = builder.encryptionEntities
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldLevelEncryptionProfileConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var callerReference: String? = null
        public var comment: String? = null
        /**
         * encryptionEntities is an EncryptionEntities wrapper, so its items and quantity travel
         * together, though neither is checked against the other.
         */
        public var encryptionEntities: EncryptionEntities? = null
        public var name: String? = null

        @PublishedApi
        internal fun build(): FieldLevelEncryptionProfileConfig = FieldLevelEncryptionProfileConfig(this)
    }
}
