package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidTtlOrder
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidTtlOrderDeserializer : HttpDeserialize<InvalidTtlOrder> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidTtlOrder {
        val builder = InvalidTtlOrder.Builder()
        // readAll gives null when there is no body; parsing is then skipped and the exception is
        // built with its message unset.
        response.body.readAll()?.let { deserializeInvalidTtlOrderError(builder, it) }
        return builder.build()
    }
}
