package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.NoSuchPublicKey
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class NoSuchPublicKeyDeserializer : HttpDeserialize<NoSuchPublicKey> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NoSuchPublicKey {
        val builder = NoSuchPublicKey.Builder()
        // With a null body the parse step is skipped, so the returned error carries no message.
        response.body.readAll()?.let { payload -> builder.apply { deserializeNoSuchPublicKeyError(builder, payload) } }
        return builder.build()
    }
}
