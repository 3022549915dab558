/*
 * Turns a ListDistributionsRequest into a GET request builder with no body, a fixed path, and only
 * the paging fields in the query string.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListDistributionsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListDistributionsOperationSerializer : HttpSerialize<ListDistributionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListDistributionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/2020-05-31/distribution"
            parameters {
                // Each query parameter is added only when its field is non-null, so an empty
                // request yields the bare path; maxItems is sent as its toString text, so 50
                // becomes MaxItems=50.
                input.marker?.also { append("Marker", it) }
                input.maxItems?.also { append("MaxItems", it.toString()) }
            }
        }
        return builder
    }
}
