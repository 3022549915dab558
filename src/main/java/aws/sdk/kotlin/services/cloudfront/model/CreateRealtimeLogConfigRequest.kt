/*
 * Describes a realtime log configuration to create: its endpoints, the list of field names, a name
 * and a sampling rate.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CreateRealtimeLogConfigRequest private constructor(builder: Builder) {
    public val endPoints: List<EndPoint>? = builder.endPoints
    public val fields: List<String>? = builder.fields
    public val name: String? = builder.name
    /**
     * Stored as given, with no range check on samplingRate here, so any Long or null passes
     * through build.
     */
    public val samplingRate: Long? = builder.samplingRate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateRealtimeLogConfigRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var endPoints: List<EndPoint>? = null
        public var fields: List<String>? = null
        public var name: String? = null
        public var samplingRate: Long? = null

        @PublishedApi
        internal fun build(): CreateRealtimeLogConfigRequest = CreateRealtimeLogConfigRequest(this)
    }
}
