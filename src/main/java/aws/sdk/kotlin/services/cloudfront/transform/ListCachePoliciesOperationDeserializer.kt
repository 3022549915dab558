package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListCachePoliciesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListCachePoliciesOperationDeserializer : HttpDeserialize<ListCachePoliciesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListCachePoliciesResponse {
        // A non-success status never reaches the builder, because the error helper always throws.
        if (!response.status.isSuccess()) throwListCachePoliciesError(context, response)
        val builder = ListCachePoliciesResponse.Builder()

        // A null body leaves cachePolicyList null in the built response rather than failing.
        response.body.readAll()?.let { builder.cachePolicyList = deserializeCachePolicyListPayload(it) }

        return builder.build()
    }
}
