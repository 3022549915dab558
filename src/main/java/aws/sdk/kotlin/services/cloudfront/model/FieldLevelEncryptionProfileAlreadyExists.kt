/*
 * Exception for a field-level encryption profile that already exists.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class FieldLevelEncryptionProfileAlreadyExists private constructor(builder: Builder) : CloudFrontException() {
    override val message: String? = builder.message

    /**
     * Runs on every construction and records ErrorType.Client under ServiceErrorMetadata.ErrorType
     * in the attributes inherited from CloudFrontException.
     */
    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldLevelEncryptionProfileAlreadyExists = Builder().apply(block).build()
    }

    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): FieldLevelEncryptionProfileAlreadyExists = FieldLevelEncryptionProfileAlreadyExists(this)
    }
}
