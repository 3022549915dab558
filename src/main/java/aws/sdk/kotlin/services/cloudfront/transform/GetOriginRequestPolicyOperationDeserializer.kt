package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.GetOriginRequestPolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetOriginRequestPolicyOperationDeserializer : HttpDeserialize<GetOriginRequestPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetOriginRequestPolicyResponse {
        // Non-success statuses never reach the builder, because the error function returns
        // Nothing.
        if (!response.status.isSuccess()) throwGetOriginRequestPolicyError(context, response)
        
        val builder = GetOriginRequestPolicyResponse.Builder()
        builder.eTag = response.headers["ETag"]
        
        // An empty body leaves originRequestPolicy null instead of failing; a missing ETag header
        // likewise leaves eTag null.
        response.body.readAll()?.let { builder.originRequestPolicy = deserializeOriginRequestPolicyPayload(it) }
        
        return builder.build()
    }
}
