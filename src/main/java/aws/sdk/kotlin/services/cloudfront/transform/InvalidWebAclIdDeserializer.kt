package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidWebAclId
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidWebAclIdDeserializer : HttpDeserialize<InvalidWebAclId> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidWebAclId {
        val builder = InvalidWebAclId.Builder()
        // When readAll gives null, parsing is skipped and the exception is built with no message
        // set.
        response.body.readAll()?.let { payload ->
            deserializeInvalidWebAclIdError(builder, payload)
        }

        return builder.build()
    }
}
