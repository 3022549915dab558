/*
 * Describes a realtime log endpoint by stream type and Kinesis stream configuration. streamType is
 * a String, and nothing ties it to whether kinesisStreamConfig is set.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class EndPoint private constructor(builder: Builder) {
    public val kinesisStreamConfig: KinesisStreamConfig? = builder.kinesisStreamConfig
    public val streamType: String? = builder.streamType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EndPoint = Builder().apply(block).build()
    }

    public class Builder {
        public var kinesisStreamConfig: KinesisStreamConfig? = null
        public var streamType: String? = null

        @PublishedApi
        internal fun build(): EndPoint = EndPoint(this)
    }
}
