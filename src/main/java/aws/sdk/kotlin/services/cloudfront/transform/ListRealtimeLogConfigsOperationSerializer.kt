/*
 * Builds the HTTP GET request that lists real-time log configs, with no body and a fixed path; the
 * request's optional marker and maxItems are added as query parameters.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListRealtimeLogConfigsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListRealtimeLogConfigsOperationSerializer : HttpSerialize<ListRealtimeLogConfigsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListRealtimeLogConfigsRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            path = "/2020-05-31/realtime-log-config"
            parameters {
                // The marker is appended as given and only when non-null, so leaving it unset
                // sends no Marker parameter.
                input.marker?.let {
                    append("Marker", it)
                }
                input.maxItems?.let {
                    // maxItems is appended only when set and is rendered with toString, e.g. 100
                    // becomes MaxItems=100.
                    append("MaxItems", it.toString())
                }
            }
        }
    }
}
