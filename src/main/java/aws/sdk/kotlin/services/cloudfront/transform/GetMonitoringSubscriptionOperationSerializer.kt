/*
 * Builds the GET request for one distribution's monitoring subscription, setting only the method
 * and a path made of fixed segments around the request's distribution id.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.GetMonitoringSubscriptionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class GetMonitoringSubscriptionOperationSerializer : HttpSerialize<GetMonitoringSubscriptionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetMonitoringSubscriptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id is passed through encodeLabel before joining, so with id "E123" the path
            // becomes "/2020-05-31/distributions/E123/monitoring-subscription".
            val segments = listOf("2020-05-31", "distributions", "${input.distributionId}".encodeLabel(), "monitoring-subscription")
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        return builder        
    }
}
