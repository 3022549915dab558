/*
 * Request value that wraps a single FieldLevelEncryptionConfig, created with the invoke DSL; the
 * private constructor copies the builder's config, which stays null if the block never sets it.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CreateFieldLevelEncryptionConfigRequest private constructor(builder: Builder) {
    public val fieldLevelEncryptionConfig: FieldLevelEncryptionConfig? = builder.fieldLevelEncryptionConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFieldLevelEncryptionConfigRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var fieldLevelEncryptionConfig: FieldLevelEncryptionConfig? = null

        @PublishedApi
        internal fun build(): CreateFieldLevelEncryptionConfigRequest = CreateFieldLevelEncryptionConfigRequest(this)
    }
}
