package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.RealtimeLogConfigAlreadyExists
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class RealtimeLogConfigAlreadyExistsDeserializer : HttpDeserialize<RealtimeLogConfigAlreadyExists> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RealtimeLogConfigAlreadyExists {
        val builder = RealtimeLogConfigAlreadyExists.Builder()
        response.body.readAll()?.let { deserializeRealtimeLogConfigAlreadyExistsError(builder, it) }
        return builder.build()
    }
}
