/*
 * Builds the GET request that fetches one response headers policy config. The input's id is the
 * only value taken from the request, and it is placed into the URL path.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.GetResponseHeadersPolicyConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class GetResponseHeadersPolicyConfigOperationSerializer : HttpSerialize<GetResponseHeadersPolicyConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetResponseHeadersPolicyConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            val pathSegments = listOf(
                "2020-05-31",
                "response-headers-policy",
                "${input.id}".encodeLabel(),
                "config",
            )
            // With id "abc", the segments join to
            // "/2020-05-31/response-headers-policy/abc/config". The id passes through encodeLabel
            // before the join, and the prefix supplies the leading slash.
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
