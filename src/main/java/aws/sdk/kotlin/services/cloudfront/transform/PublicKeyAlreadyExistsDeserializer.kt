package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.PublicKeyAlreadyExists
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class PublicKeyAlreadyExistsDeserializer : HttpDeserialize<PublicKeyAlreadyExists> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PublicKeyAlreadyExists {
        val builder = PublicKeyAlreadyExists.Builder()
        // With no body, parsing is skipped and build() yields an error whose message is unset, not
        // a failure.
        response.body.readAll()?.let { deserializePublicKeyAlreadyExistsError(builder, it) }
        return builder.build()
    }
}
