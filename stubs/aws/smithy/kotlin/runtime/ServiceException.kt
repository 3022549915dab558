// Stand-in for the client runtime's service exception and its error metadata (stubs/, see README).
package aws.smithy.kotlin.runtime

public class ServiceErrorMetadata {
    /**
     * In this stub the keys are plain strings; the smithy-kotlin runtime keys its error metadata
     * with typed AttributeKey values instead.
     */
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val RequestId: String = "RequestId"
        public const val ProtocolResponse: String = "ProtocolResponse"
    }
}

public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    public enum class ErrorType { Client, Server, Unknown }
}
