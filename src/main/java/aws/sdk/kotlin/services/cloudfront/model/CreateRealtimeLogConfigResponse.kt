/*
 * Returns the realtime log configuration produced by a create call, built through the same
 * lambda-and-Builder route as the request types; an unset realtimeLogConfig is null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CreateRealtimeLogConfigResponse private constructor(builder: Builder) {
    public val realtimeLogConfig: RealtimeLogConfig? = builder.realtimeLogConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateRealtimeLogConfigResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var realtimeLogConfig: RealtimeLogConfig? = null

        @PublishedApi
        internal fun build(): CreateRealtimeLogConfigResponse = CreateRealtimeLogConfigResponse(this)
    }
}
