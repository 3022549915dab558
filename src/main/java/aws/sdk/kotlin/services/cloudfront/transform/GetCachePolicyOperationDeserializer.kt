/*
 * Turns a CloudFront get-cache-policy HTTP reply into a GetCachePolicyResponse or a thrown
 * exception. On a success status it copies the ETag header and the parsed body into a builder. Any
 * other status goes to throwGetCachePolicyError, which buffers the body, parses a REST-XML error
 * and throws an exception chosen by the error code.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.GetCachePolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class GetCachePolicyOperationDeserializer : HttpDeserialize<GetCachePolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetCachePolicyResponse {
        // Because throwGetCachePolicyError returns Nothing, the builder is only reached for
        // success statuses.
        if (!response.status.isSuccess()) { throwGetCachePolicyError(context, response) }
        val builder = GetCachePolicyResponse.Builder()
        builder.eTag = response.headers["ETag"]
        val payload = response.body.readAll()
        // A null payload leaves cachePolicy unset, so the result may hold only the ETag.
        if (payload != null) builder.cachePolicy = deserializeCachePolicyPayload(payload)
        return builder.build()
    }
}

internal suspend fun throwGetCachePolicyError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read into payload, so the code-specific deserializers and
    // setAseErrorMetadata receive this wrapped response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // With a null payload, error() throws inside the try, so an empty body is reported the
        // same way as unparsable XML.
        payload?.let { parseRestXmlErrorResponse(it) }
            ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        val e = CloudFrontException("Failed to parse response as 'restXml' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    when {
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
            // Any code other than the two above, for example "Throttling", falls through to a
            // generic CloudFrontException built from the parsed message.
            val e = CloudFrontException(errorDetails.message)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }
}
