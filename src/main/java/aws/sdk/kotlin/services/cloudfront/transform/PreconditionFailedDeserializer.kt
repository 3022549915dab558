package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.PreconditionFailed
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class PreconditionFailedDeserializer : HttpDeserialize<PreconditionFailed> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PreconditionFailed {
        val builder = PreconditionFailed.Builder()
        // With no body, parsing is skipped and build() yields an error whose message is unset, not
        // a failure.
        response.body.readAll()?.let { deserializePreconditionFailedError(builder, it) }
        return builder.build()
    }
}
