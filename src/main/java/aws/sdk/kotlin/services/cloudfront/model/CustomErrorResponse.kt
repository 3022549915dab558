/*
 * Describes one custom error response: the error code matched, the response code and page path
 * returned, and the minimum caching TTL for that error.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CustomErrorResponse private constructor(builder: Builder) {
    public val errorCachingMinTtl: Long? = builder.errorCachingMinTtl
    public val errorCode: Int? = builder.errorCode
    /**
     * responseCode is a String while errorCode is an Int, and neither is compared with or
     * converted into the other here.
     */
    public val responseCode: String? = builder.responseCode
    public val responsePagePath: String? = builder.responsePagePath

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomErrorResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var errorCachingMinTtl: Long? = null
        public var errorCode: Int? = null
        public var responseCode: String? = null
        public var responsePagePath: String? = null

        @PublishedApi
        internal fun build(): CustomErrorResponse = CustomErrorResponse(this)
    }
}
