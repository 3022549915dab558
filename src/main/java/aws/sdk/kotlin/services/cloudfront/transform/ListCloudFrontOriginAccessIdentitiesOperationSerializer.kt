/*
 * Builds a GET request for listing CloudFront origin access identities, with only optional paging
 * values in the query.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListCloudFrontOriginAccessIdentitiesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListCloudFrontOriginAccessIdentitiesOperationSerializer : HttpSerialize<ListCloudFrontOriginAccessIdentitiesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListCloudFrontOriginAccessIdentitiesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/2020-05-31/origin-access-identity/cloudfront"
            // Marker and MaxItems are appended only when set, so a request with both null yields
            // the path alone, and a MaxItems of 100 is sent as the text "100".
            parameters {
                input.marker?.let { append("Marker", it) }
                input.maxItems?.let { append("MaxItems", it.toString()) }
            }
        }
        return builder
    }
}
