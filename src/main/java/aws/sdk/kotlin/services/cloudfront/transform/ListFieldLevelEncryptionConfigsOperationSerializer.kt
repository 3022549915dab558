/*
 * Builds the GET request for listing field-level encryption configs, with no body, a fixed path
 * and optional paging parameters in the query string.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListFieldLevelEncryptionConfigsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListFieldLevelEncryptionConfigsOperationSerializer : HttpSerialize<ListFieldLevelEncryptionConfigsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListFieldLevelEncryptionConfigsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/2020-05-31/field-level-encryption"
            parameters {
                // A null marker or maxItems is left out rather than sent empty, so with both null
                // the URL has no query string, and a maxItems of 10 is sent as MaxItems=10.
                input.marker?.also { append("Marker", it) }
                input.maxItems?.also { append("MaxItems", it.toString()) }
            }
        }
        return builder
    }
}
