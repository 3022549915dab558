/*
 * Turns a cache-policy listing request into an HTTP GET against a fixed path, with the optional
 * paging and filter values sent as query parameters.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListCachePoliciesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListCachePoliciesOperationSerializer : HttpSerialize<ListCachePoliciesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListCachePoliciesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/2020-05-31/cache-policy"
            // Each parameter is appended only when its input field is non-null, so a request with
            // all three unset yields the bare path with no query parameters.
            parameters {
                input.marker?.let { append("Marker", it) }
                // MaxItems is written as its decimal text, so 50 becomes "50".
                input.maxItems?.let { append("MaxItems", it.toString()) }
                input.type?.let { append("Type", it.value) }
            }
        }
        return builder
    }
}
