/*
 * Converts a ListOriginRequestPolicies HTTP response into a ListOriginRequestPoliciesResponse or
 * throws a CloudFrontException. On a success status, the full body is passed to
 * deserializeOriginRequestPolicyListPayload. Other statuses go to
 * throwListOriginRequestPoliciesError, which reads the body once and parses the restXml error. It
 * then maps the error code to an exception and attaches metadata before throwing.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.ListOriginRequestPoliciesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListOriginRequestPoliciesOperationDeserializer : HttpDeserialize<ListOriginRequestPoliciesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListOriginRequestPoliciesResponse {
        // throwListOriginRequestPoliciesError returns Nothing, so a failed status never reaches
        // the builder.
        if (!response.status.isSuccess()) throwListOriginRequestPoliciesError(context, response)

        val builder = ListOriginRequestPoliciesResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves originRequestPolicyList unset in the built response.
        if (payload != null) {
            builder.originRequestPolicyList = deserializeOriginRequestPolicyListPayload(payload)
        }
        return builder.build()
    }
}

internal suspend fun throwListOriginRequestPoliciesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The wrapper reuses the bytes already read, so the code-specific deserializers and the
    // metadata can see the body without reading it a second time.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A null body throws IllegalStateException here, which the catch converts like any other
        // parse failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Parse failures become a generic exception with null details, since no error could be
        // parsed.
        throw CloudFrontException("Failed to parse response as 'restXml' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // The codes AccessDenied, InvalidArgument and NoSuchOriginRequestPolicy each get their own
    // deserializer. Matching is exact, so any other code, including one with different letter
    // case, becomes a generic CloudFrontException.
    val matchedException: CloudFrontException = when (errorDetails.code) {
        "AccessDenied" -> AccessDeniedDeserializer().deserialize(context, wrappedResponse)
        "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, wrappedResponse)
        "NoSuchOriginRequestPolicy" -> NoSuchOriginRequestPolicyDeserializer().deserialize(context, wrappedResponse)
        else -> CloudFrontException(errorDetails.message)
    }

    // Metadata is set after selection, so whichever exception is thrown carries the response and
    // the parsed details.
    matchedException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw matchedException
}
