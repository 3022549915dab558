/*
 * Builds the GET request for ListKeyGroups from a fixed versioned path, plus optional Marker and
 * MaxItems query parameters copied from the request.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListKeyGroupsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListKeyGroupsOperationSerializer : HttpSerialize<ListKeyGroupsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListKeyGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/2020-05-31/key-group"
            parameters {
                // Null fields are left out entirely; e.g. marker null and maxItems 50 yields only
                // MaxItems=50 in the query string.
                input.marker?.let { append("Marker", it) }
                input.maxItems?.let { append("MaxItems", it.toString()) }
            }
        }
        return builder
    }
}
