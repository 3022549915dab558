@file:JvmName("GetMonitoringSubscriptionOperationDeserializerKt")

package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwGetMonitoringSubscriptionError(context: ExecutionContext, call: HttpResponse): Nothing {
    val payload = call.body.readAll()
    // The body is consumed by the read above, so every later step gets wrappedResponse, built from
    // those bytes, rather than call.
    val wrappedResponse = call.withPayload(payload)

    val errorDetails: ErrorDetails = try {
        // An empty body and a malformed one both end up in the catch below, as a
        // CloudFrontException that keeps the cause but has no error details.
        payload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        val ex = CloudFrontException("Failed to parse response as 'restXml' error", ex)
        ex.setAseErrorMetadata(wrappedResponse, null)
        throw ex
    }

    // Codes not listed fall back to a generic CloudFrontException carrying the server's message.
    val ex = when (errorDetails.code) {
        "NoSuchDistribution" -> NoSuchDistributionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedOperation" -> UnsupportedOperationDeserializer().deserialize(context, wrappedResponse)
        "AccessDenied" -> AccessDeniedDeserializer().deserialize(context, wrappedResponse)
        else -> CloudFrontException(errorDetails.message)
    }
    // Metadata is attached whichever branch produced the exception.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex    
}
