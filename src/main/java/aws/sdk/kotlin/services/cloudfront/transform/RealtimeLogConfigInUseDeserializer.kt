package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.RealtimeLogConfigInUse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class RealtimeLogConfigInUseDeserializer : HttpDeserialize<RealtimeLogConfigInUse> {
    override suspend fun deserialize(context: ExecutionContext,response: HttpResponse): RealtimeLogConfigInUse {
        val builder = RealtimeLogConfigInUse.Builder()
        val payload = response.body.readAll()
        // Only a non-null body is parsed. Without a body, the exception is built with no message
        // set.
        if (payload != null) { deserializeRealtimeLogConfigInUseError(builder, payload) }
        return builder.build()
    }
}
