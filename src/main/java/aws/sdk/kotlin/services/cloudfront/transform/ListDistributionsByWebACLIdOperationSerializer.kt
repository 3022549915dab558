/*
 * Builds the GET request that lists distributions for one web ACL. The id goes in the URL path and
 * the optional paging values go in the query string.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListDistributionsByWebAclIdRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class ListDistributionsByWebACLIdOperationSerializer : HttpSerialize<ListDistributionsByWebAclIdRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListDistributionsByWebAclIdRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // The id is label-encoded so that it stays a single path segment; an id of abc gives
            // the path /2020-05-31/distributionsByWebACLId/abc.
            val segments = listOf("2020-05-31", "distributionsByWebACLId", "${input.webAclId}".encodeLabel())
            path = segments.joinToString(prefix = "/", separator = "/")
            parameters {
                // Only non-null values are appended. A marker of m1 and maxItems of 10 give
                // Marker=m1&MaxItems=10; with both null, the query string is empty.
                input.marker?.let { append("Marker", it) }
                input.maxItems?.let { append("MaxItems", it.toString()) }
            }
        }

        return builder
    }
}
