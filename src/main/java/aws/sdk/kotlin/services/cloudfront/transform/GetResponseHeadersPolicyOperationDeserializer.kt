package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.GetResponseHeadersPolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetResponseHeadersPolicyOperationDeserializer : HttpDeserialize<GetResponseHeadersPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetResponseHeadersPolicyResponse {
        // Non-2xx statuses always end here by throwing, so the code below only sees success
        // responses.
        if (!response.status.isSuccess()) throwGetResponseHeadersPolicyError(context, response)

        val builder = GetResponseHeadersPolicyResponse.Builder()
        // Left null when the ETag header is absent.
        builder.eTag = response.headers["ETag"]
        val payload = response.body.readAll()
        // An empty body leaves responseHeadersPolicy unset.
        if (payload != null) {
            builder.responseHeadersPolicy = deserializeResponseHeadersPolicyPayload(payload)
        }
        return builder.build()
    }
}
