/*
 * Reads the HTTP response for a field-level encryption config listing. A success status has its
 * whole body parsed into the response's list. Any other status goes to the error function, which
 * parses a restXml error body and throws either the InvalidArgument-specific exception or a
 * CloudFrontException. The error function returns Nothing, so on failure deserialize never reaches
 * its builder.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.ListFieldLevelEncryptionConfigsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListFieldLevelEncryptionConfigsOperationDeserializer : HttpDeserialize<ListFieldLevelEncryptionConfigsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListFieldLevelEncryptionConfigsResponse {
        if(!response.status.isSuccess()) throwListFieldLevelEncryptionConfigsError(context, response)

        val builder = ListFieldLevelEncryptionConfigsResponse.Builder()
        // A null body leaves fieldLevelEncryptionList unset in the built response instead of
        // failing.
        response.body.readAll()?.let {
            builder.fieldLevelEncryptionList = deserializeFieldLevelEncryptionListPayload(it)
        }
        return builder.build()
    }
}

internal suspend fun throwListFieldLevelEncryptionConfigsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has already consumed the body, so the bytes it returned are passed along with the
    // response for the error deserializer and the metadata.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // An empty body makes checkNotNull throw, and the catch turns that into the generic
        // parse-failure exception with no error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw CloudFrontException("Failed to parse response as 'restXml' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    throw when {
        errorDetails.code == "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, wrappedResponse).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        else -> CloudFrontException(errorDetails.message).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
    }
}
