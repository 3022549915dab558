/*
 * Turns the HTTP response of the get-field-level-encryption-config call into a response object or
 * a thrown exception. The deserializer checks the status first, and any non-success status goes to
 * the error function. That function reads the whole body, parses it as a restXml error and picks
 * an exception by its error code. On success, a builder takes the ETag header and, when there is a
 * body, the parsed config. The error path wraps the response with the bytes it already read and
 * hands that wrapped response to the per-code deserializers and to the error metadata.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.GetFieldLevelEncryptionConfigResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Returns Nothing: every path throws, so the caller's code after the call runs only for success
 * statuses.
 */
suspend fun throwGetFieldLevelEncryptionConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A null payload fails here and, like any parse failure, is caught below. It is rethrown
        // as a CloudFrontException that keeps the cause and sets metadata with no error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception){
        throw CloudFrontException("Failed to parse response as 'restXml' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails = null)
        }
    }
    // Only "AccessDenied" and "NoSuchFieldLevelEncryptionConfig" get their own exception types.
    // Any other code, for example "Throttling", falls to a plain CloudFrontException carrying the
    // parsed message.
    when (errorDetails.code) {
        "AccessDenied" -> {
            throw AccessDeniedDeserializer().deserialize(context, wrappedResponse).also {
                it.setAseErrorMetadata(wrappedResponse, errorDetails = errorDetails)
            }
        }
        "NoSuchFieldLevelEncryptionConfig" -> {
            throw NoSuchFieldLevelEncryptionConfigDeserializer().deserialize(context, wrappedResponse).also {
                it.setAseErrorMetadata(wrappedResponse, errorDetails = errorDetails)
            }
        }
        else -> {
            throw CloudFrontException(errorDetails.message).also {
                it.setAseErrorMetadata(wrappedResponse, errorDetails = errorDetails)
            }
        }
    }
}

internal class GetFieldLevelEncryptionConfigOperationDeserializer : HttpDeserialize<GetFieldLevelEncryptionConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetFieldLevelEncryptionConfigResponse {
        // The status is checked before anything reads the body, so on failure only the error
        // function reads it.
        if (!response.status.isSuccess()) {
            throwGetFieldLevelEncryptionConfigError(context, response)
        }
        val builder = GetFieldLevelEncryptionConfigResponse.Builder()
        // Set whether or not a body follows; it is null when the header is absent.
        builder.eTag = response.headers["ETag"]
        val payload = response.body.readAll()
        // With no body, fieldLevelEncryptionConfig stays unset on the built response.
        if (payload != null) {
            builder.fieldLevelEncryptionConfig = deserializeFieldLevelEncryptionConfigPayload(payload)
        }
        return builder.build()
    }
}
