/*
 * Turns a CloudFront get-cache-policy-config HTTP reply into a GetCachePolicyConfigResponse or a
 * thrown exception. The deserializer checks the status first. On failure it hands off to
 * throwGetCachePolicyConfigError, which buffers the body, parses it as a REST-XML error and picks
 * an exception by its code. On success it copies the ETag header and the parsed body into a
 * builder.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.GetCachePolicyConfigResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwGetCachePolicyConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // A null payload and a parse failure both end in the catch: error() throws an
    // IllegalStateException, which is wrapped in a CloudFrontException with no parsed details.
    val errorDetails = try {
        payload?.let { parseRestXmlErrorResponse(it) }
            ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        val e = CloudFrontException("Failed to parse response as 'restXml' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    when {
        // Codes are matched exactly. Only "AccessDenied" and "NoSuchCachePolicy" get their own
        // deserializer, and any other code yields a plain CloudFrontException carrying the parsed
        // message.
        errorDetails.code == "AccessDenied" -> {
            val e = AccessDeniedDeserializer().deserialize(context, wrappedResponse)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        errorDetails.code == "NoSuchCachePolicy" -> {
            val e = NoSuchCachePolicyDeserializer().deserialize(context, wrappedResponse)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        else -> {
            val e = CloudFrontException(errorDetails.message)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }
}

internal class GetCachePolicyConfigOperationDeserializer : HttpDeserialize<GetCachePolicyConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetCachePolicyConfigResponse {
        // throwGetCachePolicyConfigError returns Nothing, so a non-success status never reaches
        // the builder.
        if (!response.status.isSuccess()) {
            throwGetCachePolicyConfigError(context, response)
        }
        val builder = GetCachePolicyConfigResponse.Builder()
        builder.eTag = response.headers["ETag"]
        val payload = response.body.readAll()
        // An empty body leaves cachePolicyConfig unset instead of failing.
        if (payload != null) {
            builder.cachePolicyConfig = deserializeCachePolicyConfigPayload(payload)
        }
        return builder.build()
    }
}
