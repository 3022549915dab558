package aws.sdk.kotlin.services.cloudfront.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all service related exceptions thrown by the CloudFront client
 */
public open class CloudFrontException : ServiceException {
    /**
     * The no-arg form is used by the model errors, which supply their text by overriding message.
     */
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
