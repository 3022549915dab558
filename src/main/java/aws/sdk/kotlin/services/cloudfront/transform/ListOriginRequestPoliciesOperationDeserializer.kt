package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListOriginRequestPoliciesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListOriginRequestPoliciesOperationDeserializer : HttpDeserialize<ListOriginRequestPoliciesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListOriginRequestPoliciesResponse {
        // A non-success status throws here and never returns, so the body is parsed as a policy
        // list only on success.
        if (!response.status.isSuccess()) throwListOriginRequestPoliciesError(context, response)

        val builder = ListOriginRequestPoliciesResponse.Builder()
        val payload = response.body.readAll()
        // An empty body leaves originRequestPolicyList unset instead of failing.
        if (payload != null) {
            builder.originRequestPolicyList = deserializeOriginRequestPolicyListPayload(payload)
        }
        return builder.build()
    }
}
