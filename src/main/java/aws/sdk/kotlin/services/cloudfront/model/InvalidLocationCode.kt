/*
 * CloudFront exception holding an optional message, built through invoke and Builder.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class InvalidLocationCode private constructor(builder: Builder) : CloudFrontException() {
    override val message: String? = builder.message

    /**
     * Puts ErrorType.Client into the sdkErrorMetadata attributes when the exception is
     * constructed, so its error type reads as client.
     */
    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidLocationCode = Builder().apply(block).build()
    }

    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): InvalidLocationCode = InvalidLocationCode(this)
    }
}
