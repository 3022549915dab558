/*
 * Exception for a field-level encryption profile that is still in use, holding an optional
 * message.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class FieldLevelEncryptionProfileInUse private constructor(builder: Builder) : CloudFrontException() {
    override val message: String? = builder.message

    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    /**
     * Building through invoke also runs the init block, so the Client error type is set whether or
     * not a message was given.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldLevelEncryptionProfileInUse = Builder().apply(block).build()
    }

    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): FieldLevelEncryptionProfileInUse = FieldLevelEncryptionProfileInUse(this)
    }
}
