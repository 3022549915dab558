/*
 * Builds a POST request for CreateFieldLevelEncryptionProfile to a fixed path, with the profile
 * config serialized as the XML body. No input field goes into the URL.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CreateFieldLevelEncryptionProfileRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * Builds the HTTP request for the CreateFieldLevelEncryptionProfile operation.
 */
public class CreateFieldLevelEncryptionProfileOperationSerializer : HttpSerialize<CreateFieldLevelEncryptionProfileRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateFieldLevelEncryptionProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/2020-05-31/field-level-encryption-profile"
        }

        // When fieldLevelEncryptionProfileConfig is null, no body is assigned, and the request is
        // sent with the builder's default body.
        input.fieldLevelEncryptionProfileConfig?.let{
            builder.body = ByteArrayContent(serializeFieldLevelEncryptionProfileConfigPayloadWithXmlNameFieldLevelEncryptionProfileConfig(it))
        }
        // Content-Type is only added when a body was set, and setMissing leaves any Content-Type
        // already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }

        return builder
    }
}
