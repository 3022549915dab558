/*
 * Holds a bucket name, an enabled flag and a prefix, all nullable. build stores whatever the block
 * assigned, including a null enabled flag, which stays distinct from false.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class StreamingLoggingConfig private constructor(builder: Builder) {
    public val bucket: String? = builder.bucket
    public val enabled: Boolean? = builder.enabled
    public val prefix: String? = builder.prefix

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StreamingLoggingConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var bucket: String? = null
        public var enabled: Boolean? = null
        public var prefix: String? = null

        @PublishedApi
        internal fun build(): StreamingLoggingConfig = StreamingLoggingConfig(this)
    }
}
