package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidTagging
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidTaggingDeserializer : HttpDeserialize<InvalidTagging> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidTagging {
        val builder = InvalidTagging.Builder()
        // readAll gives null when there is no body; parsing is then skipped and the exception is
        // built with its message unset.
        response.body.readAll()?.let { deserializeInvalidTaggingError(builder, it) }
        return builder.build()
    }
}
