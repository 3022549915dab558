/*
 * Reads a ListInvalidations HTTP response. On a success status, the whole body is parsed as the
 * invalidation list payload. Any other status goes to throwListInvalidationsError, which never
 * returns. That function reads the body once and rewraps the response around those bytes so the
 * code-specific deserializers can read them again. It then maps known restXml error codes to their
 * exceptions and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.ListInvalidationsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListInvalidationsOperationDeserializer : HttpDeserialize<ListInvalidationsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListInvalidationsResponse {
        if (!response.status.isSuccess()) {
            throwListInvalidationsError(context, response)
        }

        val builder = ListInvalidationsResponse.Builder()

        // A null body leaves invalidationList unset instead of failing.
        builder.invalidationList = response.body.readAll()?.let { deserializeInvalidationListPayload(it) }

        return builder.build()
    }
}

internal suspend fun throwListInvalidationsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        // A missing body and an unparsable body both become the generic parse-failure exception,
        // which carries the response metadata but no error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw CloudFrontException("Failed to parse response as 'restXml' error", ex)
            .also { err -> setAseErrorMetadata(err, wrappedResponse, null) }
    }

    // Unrecognised codes fall back to a plain CloudFrontException that carries the parsed message.
    val err = when (errorDetails.code) {
        "NoSuchDistribution" -> NoSuchDistributionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, wrappedResponse)
        "AccessDenied" -> AccessDeniedDeserializer().deserialize(context, wrappedResponse)
        else -> CloudFrontException(errorDetails.message)
    }

    // Metadata is set here, after the when, so every branch gets the response and error details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)

    throw err
}
