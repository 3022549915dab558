/*
 * Response holding a RealtimeLogConfigs value, copied from the Builder at build time; callers
 * create it by writing ListRealtimeLogConfigsResponse { realtimeLogConfigs = ... } through the
 * companion invoke.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListRealtimeLogConfigsResponse private constructor(builder: Builder) {
    public val realtimeLogConfigs: RealtimeLogConfigs? = builder.realtimeLogConfigs

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRealtimeLogConfigsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var realtimeLogConfigs: RealtimeLogConfigs? = null

        @PublishedApi
        internal fun build(): ListRealtimeLogConfigsResponse = ListRealtimeLogConfigsResponse(this)
    }
}
