package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.GetMonitoringSubscriptionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetMonitoringSubscriptionOperationDeserializer : HttpDeserialize<GetMonitoringSubscriptionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetMonitoringSubscriptionResponse {
        // The error helper returns Nothing, so a non-2xx status never reaches the builder below.
        if (!response.status.isSuccess()) {
            throwGetMonitoringSubscriptionError(context, response)
        }

        val builder = GetMonitoringSubscriptionResponse.Builder()
        // deserialize payload
        val payload = response.body.readAll()
        // A missing body leaves monitoringSubscription unset, and a response is still built.
        if (payload != null) {
            builder.monitoringSubscription = deserializeMonitoringSubscriptionPayload(payload)
        }
        
        return builder.build()
    }
}
