package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidIfMatchVersion
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class InvalidIfMatchVersionDeserializer : HttpDeserialize<InvalidIfMatchVersion> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidIfMatchVersion {
        val builder = InvalidIfMatchVersion.Builder()

        // Parsing runs only when readAll returns a body. Otherwise the message stays null in the
        // built exception.
        response.body.readAll()?.let {
            deserializeInvalidIfMatchVersionError(builder, it)
        }
        return builder.build()
    }
}
