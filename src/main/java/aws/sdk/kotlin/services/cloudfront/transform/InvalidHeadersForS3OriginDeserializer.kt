package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidHeadersForS3Origin
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class InvalidHeadersForS3OriginDeserializer : HttpDeserialize<InvalidHeadersForS3Origin> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidHeadersForS3Origin {
        val builder = InvalidHeadersForS3Origin.Builder()

        // A null body from readAll skips parsing entirely. The exception is then built with a null
        // message.
        response.body.readAll()?.let {
            deserializeInvalidHeadersForS3OriginError(builder, it)
        }
        return builder.build()
    }
}
