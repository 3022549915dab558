/*
 * Request model with three nullable fields: an id, an ifMatch string and a
 * FieldLevelEncryptionProfileConfig, all filled from the Builder configured in the invoke block.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class UpdateFieldLevelEncryptionProfileRequest private constructor(builder: Builder) {
    public val fieldLevelEncryptionProfileConfig: FieldLevelEncryptionProfileConfig? = builder.fieldLevelEncryptionProfileConfig
    public val id: String? = builder.id
    public val ifMatch: String? = builder.ifMatch

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateFieldLevelEncryptionProfileRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var fieldLevelEncryptionProfileConfig: FieldLevelEncryptionProfileConfig? = null
        public var id: String? = null
        public var ifMatch: String? = null

        /**
         * The annotation lets the public inline invoke call this internal function from code
         * compiled in other modules.
         */
        @PublishedApi
        internal fun build(): UpdateFieldLevelEncryptionProfileRequest = UpdateFieldLevelEncryptionProfileRequest(this)
    }
}
