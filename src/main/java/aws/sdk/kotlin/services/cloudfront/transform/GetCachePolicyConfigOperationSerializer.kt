/*
 * Builds the GET request that fetches one cache policy's config. Only the method and a path made
 * of fixed segments around the request's id are set, with no body or headers.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.GetCachePolicyConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

public class GetCachePolicyConfigOperationSerializer : HttpSerialize<GetCachePolicyConfigRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: GetCachePolicyConfigRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id is label-encoded before joining, so id "abc" gives a path ending in
            // "/cache-policy/abc/config".
            val pathSegments = listOf("2020-05-31", "cache-policy", "${input.id}".encodeLabel(), "config")
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
