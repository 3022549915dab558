package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.GetCachePolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class GetCachePolicyOperationDeserializer : HttpDeserialize<GetCachePolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetCachePolicyResponse {
        // throwGetCachePolicyError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!response.status.isSuccess()) { throwGetCachePolicyError(context, response) }
        val builder = GetCachePolicyResponse.Builder()
        // eTag is null when the header is absent.
        builder.eTag = response.headers["ETag"]
        val payload = response.body.readAll()
        // With no body, cachePolicy stays unset.
        if (payload != null) builder.cachePolicy = deserializeCachePolicyPayload(payload)
        return builder.build()
    }
}
