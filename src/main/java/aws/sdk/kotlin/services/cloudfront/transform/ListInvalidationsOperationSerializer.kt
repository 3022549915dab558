/*
 * Builds the GET request that lists invalidations for one distribution. The distribution id goes
 * into the path and the optional paging fields go into the query.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListInvalidationsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class ListInvalidationsOperationSerializer : HttpSerialize<ListInvalidationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListInvalidationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id is label-encoded so that it stays a single path segment. For id E123 the
            // joined path is /2020-05-31/distribution/E123/invalidation, and the prefix supplies
            // the leading slash.
            path = listOf(
                "2020-05-31",
                "distribution",
                input.distributionId.toString().encodeLabel(),
                "invalidation",
            ).joinToString(separator = "/", prefix = "/")
            parameters {
                // Marker and MaxItems are added only when set, with MaxItems written as its
                // decimal string.
                input.marker?.let { append("Marker", it) }
                input.maxItems?.let { append("MaxItems", it.toString()) }
            }
        }
        return builder
    }
}
