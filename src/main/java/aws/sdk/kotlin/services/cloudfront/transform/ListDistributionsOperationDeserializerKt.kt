@file:JvmName("ListDistributionsOperationDeserializerKt")

package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.AwsErrorDetails
import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Same flow as the web ACL variant. Here only InvalidArgument gets its own deserializer, and every
 * other code becomes a generic CloudFrontException.
 */
internal suspend fun throwListDistributionsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val responseWithBody = response.withPayload(payload)
    // Any parse failure, including a null payload, is rethrown as CloudFrontException with no
    // error details attached.
    val errorDetails: ErrorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = CloudFrontException("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(err, responseWithBody, null)
        throw err
    }
    when {
        errorDetails.code == "InvalidArgument" -> {
            val deserializer = InvalidArgumentDeserializer()
            val err = deserializer.deserialize(context, responseWithBody) as CloudFrontException
            setAseErrorMetadata(err, responseWithBody, errorDetails as AwsErrorDetails)
            throw err
        }
    }
    // Reached for every code except InvalidArgument.
    val err = CloudFrontException(errorDetails.message)
    setAseErrorMetadata(err, responseWithBody, errorDetails as AwsErrorDetails)
    throw err
}
