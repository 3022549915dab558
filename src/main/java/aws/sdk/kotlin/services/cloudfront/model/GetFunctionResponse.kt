/*
 * Returns a function's code as a raw ByteArray, with its contentType and eTag strings. The array
 * reference is stored as given and not copied, so changing the array's bytes after build also
 * changes what functionCode shows.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class GetFunctionResponse private constructor(builder: Builder) {
    public val contentType: String? = builder.contentType
    public val eTag: String? = builder.eTag
    public val functionCode: ByteArray? = builder.functionCode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetFunctionResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var contentType: String? = null
        public var eTag: String? = null
        public var functionCode: ByteArray? = null

        @PublishedApi
        internal fun build(): GetFunctionResponse = GetFunctionResponse(this)
    }
}
