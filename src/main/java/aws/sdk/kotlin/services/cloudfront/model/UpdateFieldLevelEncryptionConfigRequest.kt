/*
 * Holds the id, the ifMatch string and the FieldLevelEncryptionConfig for an update request. The
 * companion invoke configures a fresh Builder with the block and calls build. Each property is
 * read from the Builder once during construction, so later changes to the Builder are not seen.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class UpdateFieldLevelEncryptionConfigRequest private constructor(builder: Builder) {
    public val fieldLevelEncryptionConfig: FieldLevelEncryptionConfig? = builder.fieldLevelEncryptionConfig
    public val id: String? = builder.id
    public val ifMatch: String? = builder.ifMatch

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateFieldLevelEncryptionConfigRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var fieldLevelEncryptionConfig: FieldLevelEncryptionConfig? = null
        public var id: String? = null
        public var ifMatch: String? = null

        @PublishedApi
        internal fun build(): UpdateFieldLevelEncryptionConfigRequest = UpdateFieldLevelEncryptionConfigRequest(this)
    }
}
