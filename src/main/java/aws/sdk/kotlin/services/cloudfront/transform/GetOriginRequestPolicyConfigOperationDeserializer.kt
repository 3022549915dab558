/*
 * Turns the origin-request-policy-config HTTP response into a response object holding the ETag
 * header and the decoded config, or throws when the status is not a success. The error path reads
 * the body once and rebuilds the response from those bytes. It then parses a restXml error and
 * picks an exception deserializer by error code, attaching error metadata before every throw.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.GetOriginRequestPolicyConfigResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetOriginRequestPolicyConfigOperationDeserializer : HttpDeserialize<GetOriginRequestPolicyConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetOriginRequestPolicyConfigResponse {
        if (!response.status.isSuccess()) {
            throwGetOriginRequestPolicyConfigError(context, response)
        }

        val builder = GetOriginRequestPolicyConfigResponse.Builder()
        // deserialize all headers
        builder.eTag = response.headers["ETag"]
        // deserialize payload
        val payload = response.body.readAll()
        // A null body leaves originRequestPolicyConfig unset rather than failing.
        if (payload != null) {
            builder.originRequestPolicyConfig = deserializeOriginRequestPolicyConfigPayload(payload)
        }
        
        return builder.build()
    }
}

internal suspend fun throwGetOriginRequestPolicyConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The exception deserializers below receive wrappedResponse, since the original body has
    // already been consumed by readAll.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // This throws IllegalStateException on a null body, which the catch turns into the same
        // wrapped parse failure as malformed XML. It also smart-casts payload to non-null for the
        // parse call.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = CloudFrontException("Failed to parse response as 'restXml' error", ex)
        // The details are null here because the error body could not be parsed.
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // Every branch throws, which is what lets the function return Nothing. Example:
    // "NoSuchOriginRequestPolicy" selects its own deserializer, and an unlisted code becomes a
    // generic CloudFrontException.
    when (errorDetails.code) {
            "AccessDenied" -> {
                val ex = AccessDeniedDeserializer().deserialize(context, wrappedResponse)
                setAseErrorMetadata(ex, wrappedResponse, errorDetails)
                throw ex
            }
        "NoSuchOriginRequestPolicy" -> {
                val ex = NoSuchOriginRequestPolicyDeserializer().deserialize(context, wrappedResponse)
                setAseErrorMetadata(ex, wrappedResponse, errorDetails)
                throw ex
            }
        else -> {
            val ex = CloudFrontException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}
