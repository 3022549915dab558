package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListCloudFrontOriginAccessIdentitiesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListCloudFrontOriginAccessIdentitiesOperationDeserializer : HttpDeserialize<ListCloudFrontOriginAccessIdentitiesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListCloudFrontOriginAccessIdentitiesResponse {
        // The error function returns Nothing, so everything below runs only for success statuses.
        if (!response.status.isSuccess()) {
            throwListCloudFrontOriginAccessIdentitiesError(context, response)
        }
        val builder = ListCloudFrontOriginAccessIdentitiesResponse.Builder()
        // The body is read fully into memory before parsing.
        val payload = response.body.readAll()
        // An empty body leaves cloudFrontOriginAccessIdentityList unset (null) rather than
        // producing an empty list.
        if (payload != null) {
            builder.cloudFrontOriginAccessIdentityList = deserializeCloudFrontOriginAccessIdentityListPayload(payload)
        }
        return builder.build()
    }
}
