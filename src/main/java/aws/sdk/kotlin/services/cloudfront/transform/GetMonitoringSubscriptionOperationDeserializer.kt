/*
 * Turns the monitoring-subscription HTTP response into a response object, or throws when the
 * status is not a success. On success the whole body is read and, if present, passed to the
 * payload deserializer. On failure the body is read once and parsed as a restXml error, and the
 * error code picks which exception deserializer builds the thrown exception, which always gets
 * error metadata attached first.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.GetMonitoringSubscriptionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetMonitoringSubscriptionOperationDeserializer : HttpDeserialize<GetMonitoringSubscriptionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetMonitoringSubscriptionResponse {
        // The throw helper returns Nothing, so the builder below is only reached for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwGetMonitoringSubscriptionError(context, response)
        }

        val builder = GetMonitoringSubscriptionResponse.Builder()
        // deserialize payload
        val payload = response.body.readAll()
        // A null body leaves monitoringSubscription unset rather than raising an error.
        if (payload != null) {
            builder.monitoringSubscription = deserializeMonitoringSubscriptionPayload(payload)
        }
        
        return builder.build()
    }
}

internal suspend fun throwGetMonitoringSubscriptionError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is consumed by the read above, so every later step gets wrappedResponse, built from
    // those bytes, rather than response.
    val wrappedResponse = response.withPayload(payload)

    // A null payload makes error() throw inside the try, so an empty body and unparsable XML both
    // end up as the same "Failed to parse" CloudFrontException, with the cause attached and no
    // error details.
    val errorDetails: ErrorDetails = try {
        payload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        val err = CloudFrontException("Failed to parse response as 'restXml' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Example: code "AccessDenied" goes to AccessDeniedDeserializer; any code not listed falls
    // back to a plain CloudFrontException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "NoSuchDistribution" -> NoSuchDistributionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedOperation" -> UnsupportedOperationDeserializer().deserialize(context, wrappedResponse)
        "AccessDenied" -> AccessDeniedDeserializer().deserialize(context, wrappedResponse)
        else -> CloudFrontException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex    
}
