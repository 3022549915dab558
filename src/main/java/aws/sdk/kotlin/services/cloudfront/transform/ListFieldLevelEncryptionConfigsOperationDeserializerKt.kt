package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwListFieldLevelEncryptionConfigsError(context: ExecutionContext, rawResponse: HttpResponse): Nothing {
    // Read the body once; the error response below is rebuilt around these bytes because the
    // stream is consumed.
    val payload = rawResponse.body.readAll()
    val response = rawResponse.withPayload(payload)
    val errorDetails = try {
        // An empty body lands in the catch below, so it is reported like unparseable XML.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // The parse failure is kept as the cause, and metadata is set without error details.
        throw CloudFrontException("Failed to parse response as 'restXml' error", ex).also {
            setAseErrorMetadata(it, response, null)
        }
    }
    throw when {
        // Only the InvalidArgument code maps to its own exception; every other code becomes a
        // generic CloudFrontException.
        errorDetails.code == "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, response).also { setAseErrorMetadata(it, response, errorDetails) }
        else -> CloudFrontException(errorDetails.message).also {
                setAseErrorMetadata(it, response, errorDetails)
            }
    }
}
