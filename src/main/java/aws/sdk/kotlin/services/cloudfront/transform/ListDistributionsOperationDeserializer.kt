package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListDistributionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListDistributionsOperationDeserializer : HttpDeserialize<ListDistributionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListDistributionsResponse {
        // A non-2xx status always throws here, so the code below only sees successful responses.
        if (!response.status.isSuccess()) throwListDistributionsError(context, response)

        val builder = ListDistributionsResponse.Builder()

        val payload = response.body.readAll()
        // An empty body leaves distributionList unset in the built response.
        if (payload != null) builder.distributionList = deserializeDistributionListPayload(payload)

        return builder.build()
    }
}
