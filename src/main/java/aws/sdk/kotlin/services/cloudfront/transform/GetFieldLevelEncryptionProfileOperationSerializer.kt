/*
 * Builds the GET request that fetches one field-level encryption profile, placing the request's id
 * as an encoded path label after fixed leading segments.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.GetFieldLevelEncryptionProfileRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class GetFieldLevelEncryptionProfileOperationSerializer : HttpSerialize<GetFieldLevelEncryptionProfileRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetFieldLevelEncryptionProfileRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET

        url {
            // The id goes through encodeLabel before joining. For id "ABC" the path becomes
            // "/2020-05-31/field-level-encryption-profile/ABC".
            val segments = listOf("2020-05-31", "field-level-encryption-profile", "${input.id}".encodeLabel())
            path = segments.joinToString(separator = "/", prefix = "/")
        }
    }
}
