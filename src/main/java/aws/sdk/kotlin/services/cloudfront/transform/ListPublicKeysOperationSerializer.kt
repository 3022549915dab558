/*
 * Builds the HTTP GET request that lists public keys, with no body and a fixed path; the request's
 * optional marker and maxItems become query parameters.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListPublicKeysRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListPublicKeysOperationSerializer : HttpSerialize<ListPublicKeysRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListPublicKeysRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            path = "/2020-05-31/public-key"
            parameters {
                // Each parameter is appended only when its field is non-null, so a request with
                // neither set adds no query parameters.
                input.marker?.let {
                    append("Marker", it)
                }
                input.maxItems?.let {
                    // maxItems is converted with toString, so a value of 50 is sent as
                    // MaxItems=50.
                    append("MaxItems", it.toString())
                }
            }
        }
    }
}
