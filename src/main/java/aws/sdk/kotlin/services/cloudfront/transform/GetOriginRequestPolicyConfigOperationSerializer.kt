/*
 * Builds the HTTP request for fetching an origin request policy's configuration. It creates a
 * fresh GET request and puts the request's id into the fixed versioned path, with no body or
 * headers.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.GetOriginRequestPolicyConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class GetOriginRequestPolicyConfigOperationSerializer : HttpSerialize<GetOriginRequestPolicyConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetOriginRequestPolicyConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id is turned into a string and escaped with encodeLabel before it is placed
            // between fixed path segments.
            path = "/2020-05-31/origin-request-policy/${input.id.toString().encodeLabel()}/config"
        }
        
        return builder
    }
}
