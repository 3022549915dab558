/*
 * Turns a ListFunctionsRequest into a GET request on a fixed function path and copies the optional
 * fields into query parameters; no body is written.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListFunctionsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListFunctionsOperationSerializer : HttpSerialize<ListFunctionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListFunctionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/2020-05-31/function"
            parameters {
                // Each parameter is appended only when its field is non-null, so an empty request
                // yields the bare path with no query parameters.
                input.marker?.let { append("Marker", it) }
                input.maxItems?.let { append("MaxItems", it.toString()) }
                // Stage is written as its value string.
                input.stage?.let { append("Stage", it.value) }
            }
        }
        return builder
    }
}
