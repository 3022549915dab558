package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.KeyGroupAlreadyExists
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class KeyGroupAlreadyExistsDeserializer : HttpDeserialize<KeyGroupAlreadyExists> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): KeyGroupAlreadyExists {
        val builder = KeyGroupAlreadyExists.Builder()
        val payload = response.body.readAll()
        // With no body, the builder is built as is, so the exception carries no message.
        if (payload != null) {
            deserializeKeyGroupAlreadyExistsError(builder, payload)
        }
        return builder.build()
    }
}
