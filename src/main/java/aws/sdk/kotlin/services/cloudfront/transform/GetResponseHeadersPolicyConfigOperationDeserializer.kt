/*
 * Turns the HTTP response of the call that reads a response headers policy config into either a
 * response object or a thrown exception. On a non-success status, the deserializer hands the
 * response to the throwing function. That function reads the body, parses it as a restXml error
 * and picks an exception type by the error code. On success, the deserializer copies the ETag
 * header into a builder, and also the decoded policy config when a body is present.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.GetResponseHeadersPolicyConfigResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The return type is Nothing because every branch ends in a throw. An empty or unparseable body
 * yields a CloudFrontException built without error details, since null is passed to
 * setAseErrorMetadata.
 */
suspend fun throwGetResponseHeadersPolicyConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once above, so the error deserializers below get wrappedResponse, which
    // carries those same bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = CloudFrontException("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Only two codes have their own deserializers. Any other code, for example a hypothetical
    // "Throttling", reaches else and becomes a generic CloudFrontException carrying the parsed
    // message.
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
            val err = CloudFrontException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}

internal class GetResponseHeadersPolicyConfigOperationDeserializer : HttpDeserialize<GetResponseHeadersPolicyConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetResponseHeadersPolicyConfigResponse {
        // The status is checked before anything reads the body, so on failure the error function
        // is the one that reads it.
        if (!response.status.isSuccess()) {
            throwGetResponseHeadersPolicyConfigError(context, response)
        }
        val builder = GetResponseHeadersPolicyConfigResponse.Builder()
        // The ETag comes from the header alone, independent of whether a body follows.
        builder.eTag = response.headers["ETag"]
        val payload = response.body.readAll()
        // When readAll gives null, responseHeadersPolicyConfig is simply left unset rather than
        // treated as an error.
        if (payload != null) {
            builder.responseHeadersPolicyConfig = deserializeResponseHeadersPolicyConfigPayload(payload)
        }
        return builder.build()
    }
}
