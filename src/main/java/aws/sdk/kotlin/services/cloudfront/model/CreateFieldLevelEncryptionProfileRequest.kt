/*
 * Request value wrapping a single FieldLevelEncryptionProfileConfig, created with the invoke DSL
 * by applying the block to a new Builder and calling build; the config is null when it is left
 * unset.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CreateFieldLevelEncryptionProfileRequest private constructor(builder: Builder) {
    public val fieldLevelEncryptionProfileConfig: FieldLevelEncryptionProfileConfig? = builder.fieldLevelEncryptionProfileConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFieldLevelEncryptionProfileRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var fieldLevelEncryptionProfileConfig: FieldLevelEncryptionProfileConfig? = null

        @PublishedApi
        internal fun build(): CreateFieldLevelEncryptionProfileRequest = CreateFieldLevelEncryptionProfileRequest(this)
    }
}
