/*
 * Builds the HTTP request that fetches one field-level encryption config: a GET with no body, with
 * the request's id placed in the URL path.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.GetFieldLevelEncryptionConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class GetFieldLevelEncryptionConfigOperationSerializer : HttpSerialize<GetFieldLevelEncryptionConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetFieldLevelEncryptionConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id is label-encoded, and the prefix "/" gives the leading slash. For example, id
            // "ABC" yields "/2020-05-31/field-level-encryption/ABC/config".
            path = listOf("2020-05-31", "field-level-encryption", "${input.id}".encodeLabel(), "config").joinToString("/", "/")
        }
        
        return builder
    }
}
