package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.NoSuchOrigin
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class NoSuchOriginDeserializer : HttpDeserialize<NoSuchOrigin> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NoSuchOrigin {
        val builder = NoSuchOrigin.Builder()
        response.body.readAll()?.let { deserializeNoSuchOriginError(builder, it) }
        return builder.build()
    }
}
