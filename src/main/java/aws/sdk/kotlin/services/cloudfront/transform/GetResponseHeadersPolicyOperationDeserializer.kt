/*
 * Decodes the response of the call that fetches a full response headers policy, or throws an
 * exception chosen from the error body. The deserializer fills a builder with the ETag header and
 * the decoded policy on success. On any non-success status, it delegates to the throwing function.
 * That function parses the restXml error and maps AccessDenied and NoSuchResponseHeadersPolicy to
 * their own deserializers. Any other code becomes a generic CloudFrontException.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.GetResponseHeadersPolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetResponseHeadersPolicyOperationDeserializer : HttpDeserialize<GetResponseHeadersPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetResponseHeadersPolicyResponse {
        // The check happens before readAll, so on failure only the error function consumes the
        // body.
        if (!response.status.isSuccess()) throwGetResponseHeadersPolicyError(context, response)

        val builder = GetResponseHeadersPolicyResponse.Builder()
        builder.eTag = response.headers["ETag"]
        val payload = response.body.readAll()
        if (payload != null) {
            // A null payload leaves responseHeadersPolicy unset, and the result still carries the
            // eTag.
            builder.responseHeadersPolicy = deserializeResponseHeadersPolicyPayload(payload)
        }
        return builder.build()
    }
}

/**
 * Declared Nothing since each path throws. A parse failure carries the cause and null error
 * details, while a successful parse passes errorDetails along with every thrown exception.
 */
suspend fun throwGetResponseHeadersPolicyError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body stream is drained above; wrappedResponse hands the same bytes to each code-specific
    // deserializer.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A missing body is routed to the same parse-failure exception, without error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = CloudFrontException("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Matching is on the exact code string, so codes differing in case or spelling fall through to
    // else.
    when (errorDetails.code) {
        "AccessDenied" -> {
            val err = AccessDeniedDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "NoSuchResponseHeadersPolicy" -> {
            val err = NoSuchResponseHeadersPolicyDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            // Unrecognised codes keep only the parsed message, with metadata attached from the
            // same errorDetails.
            val err = CloudFrontException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}
