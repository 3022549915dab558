package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.MissingBody
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class MissingBodyDeserializer : HttpDeserialize<MissingBody> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): MissingBody {
        val builder = MissingBody.Builder()
        // When readAll yields null, the error is still built, just with no message.
        response.body.readAll()?.let { deserializeMissingBodyError(builder, it) }
        return builder.build()
    }
}
