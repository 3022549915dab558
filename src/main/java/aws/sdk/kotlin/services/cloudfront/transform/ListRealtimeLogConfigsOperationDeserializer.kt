/*
 * Turns the HTTP response for listing real-time log configs into a response object or a thrown
 * exception. deserialize sends any non-success status to throwListRealtimeLogConfigsError. That
 * function parses the body as a REST-XML error and maps its code to a specific exception
 * deserializer, falling back to a generic CloudFrontException. A success body is parsed by
 * deserializeRealtimeLogConfigsPayload into the builder's realtimeLogConfigs.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.ListRealtimeLogConfigsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListRealtimeLogConfigsOperationDeserializer : HttpDeserialize<ListRealtimeLogConfigsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListRealtimeLogConfigsResponse {
        // throwListRealtimeLogConfigsError returns Nothing, so a failed status never reaches the
        // success path below.
        if (!response.status.isSuccess()) throwListRealtimeLogConfigsError(context, response)

        val builder = ListRealtimeLogConfigsResponse.Builder()
        // If readAll yields null, realtimeLogConfigs stays unset and build still runs.
        response.body.readAll()?.let { payload ->
            builder.realtimeLogConfigs = deserializeRealtimeLogConfigsPayload(payload)
        }
        return builder.build()
    }
}

internal suspend fun throwListRealtimeLogConfigsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here. wrappedResponse is built from that payload and passed to every
    // error deserializer below.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // A null payload and a parse failure both land in the catch and are rethrown as a
    // CloudFrontException wrapping the cause. That exception gets null error details, since none
    // were parsed.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw CloudFrontException("Failed to parse response as 'restXml' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Codes without a branch take the else case, and every resulting exception, matched or not,
    // gets metadata from the parsed details before being thrown.
    throw when (errorDetails.code) {
        "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, wrappedResponse)
        "NoSuchRealtimeLogConfig" -> NoSuchRealtimeLogConfigDeserializer().deserialize(context, wrappedResponse)
        "AccessDenied" -> AccessDeniedDeserializer().deserialize(context, wrappedResponse)
        else -> CloudFrontException(errorDetails.message)
    }.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}
