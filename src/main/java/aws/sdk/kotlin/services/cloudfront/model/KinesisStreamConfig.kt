/*
 * Immutable pair of ARN strings, one for a role and one for a stream, copied from a Builder that
 * the companion invoke configures with the caller's block; either may be null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class KinesisStreamConfig private constructor(builder: Builder) {
    public val roleArn: String? = builder.roleArn
    public val streamArn: String? = builder.streamArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KinesisStreamConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var roleArn: String? = null
        public var streamArn: String? = null

        @PublishedApi
        internal fun build(): KinesisStreamConfig = KinesisStreamConfig(this)
    }
}
