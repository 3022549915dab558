package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.GetOriginRequestPolicyConfigResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetOriginRequestPolicyConfigOperationDeserializer : HttpDeserialize<GetOriginRequestPolicyConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetOriginRequestPolicyConfigResponse {
        if (!response.status.isSuccess()) {
            throwGetOriginRequestPolicyConfigError(context, response)
        }

        val builder = GetOriginRequestPolicyConfigResponse.Builder()
        // deserialize all headers
        builder.eTag = response.headers["ETag"]
        // deserialize payload
        val payload = response.body.readAll()
        // A missing body leaves originRequestPolicyConfig unset, while eTag is still returned.
        if (payload != null) {
            builder.originRequestPolicyConfig = deserializeOriginRequestPolicyConfigPayload(payload)
        }
        
        return builder.build()
    }
}
