package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListInvalidationsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListInvalidationsOperationDeserializer : HttpDeserialize<ListInvalidationsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListInvalidationsResponse {
        // Non-success statuses never reach the builder, because throwListInvalidationsError always
        // throws.
        if (!response.status.isSuccess()) {
            throwListInvalidationsError(context, response)
        }

        val builder = ListInvalidationsResponse.Builder()

        // An empty body leaves invalidationList null instead of failing.
        builder.invalidationList = response.body.readAll()?.let { deserializeInvalidationListPayload(it) }

        return builder.build()
    }
}
