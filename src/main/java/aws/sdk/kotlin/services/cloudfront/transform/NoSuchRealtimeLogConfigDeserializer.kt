package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.NoSuchRealtimeLogConfig
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class NoSuchRealtimeLogConfigDeserializer : HttpDeserialize<NoSuchRealtimeLogConfig> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NoSuchRealtimeLogConfig {
        val builder = NoSuchRealtimeLogConfig.Builder()
        // A null body skips parsing. Otherwise the payload is read in full and the message is
        // filled from its Error element.
        response.body.readAll()?.let { payload -> builder.apply { deserializeNoSuchRealtimeLogConfigError(builder, payload) } }
        return builder.build()
    }
}
