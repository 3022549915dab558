package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListKeyGroupsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListKeyGroupsOperationDeserializer : HttpDeserialize<ListKeyGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListKeyGroupsResponse {
        // A non-success status throws here and never returns, so the body is read as a key group
        // list only for successful responses.
        if (!response.status.isSuccess()) throwListKeyGroupsError(context, response)

        val builder = ListKeyGroupsResponse.Builder()
        val payload = response.body.readAll()
        // An empty body leaves keyGroupList unset instead of failing.
        if (payload != null) {
            builder.keyGroupList = deserializeKeyGroupListPayload(payload)
        }
        return builder.build()
    }
}
