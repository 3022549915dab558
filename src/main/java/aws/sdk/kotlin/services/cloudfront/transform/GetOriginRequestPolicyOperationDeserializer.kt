/*
 * Turns a GetOriginRequestPolicy HTTP response into a response object or a thrown exception. Any
 * non-success status goes to throwGetOriginRequestPolicyError, which never returns. Otherwise the
 * ETag header and the parsed body fill the builder. The error path reads the body once, wraps the
 * response around those bytes and parses the restXml error code. It then maps known codes to their
 * own exceptions.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.GetOriginRequestPolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetOriginRequestPolicyOperationDeserializer : HttpDeserialize<GetOriginRequestPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetOriginRequestPolicyResponse {
        // The error function returns Nothing, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) throwGetOriginRequestPolicyError(context, response)
        
        val builder = GetOriginRequestPolicyResponse.Builder()
        builder.eTag = response.headers["ETag"]
        
        // If readAll yields null, originRequestPolicy stays unset instead of causing a failure.
        response.body.readAll()?.let { builder.originRequestPolicy = deserializeOriginRequestPolicyPayload(it) }
        
        return builder.build()
    }
}

internal suspend fun throwGetOriginRequestPolicyError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A null payload throws here and is caught below, so an empty error body becomes a generic
        // CloudFrontException with null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = CloudFrontException("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // Each branch attaches the parsed error metadata before throwing.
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
