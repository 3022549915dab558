/*
 * Turns the HTTP response of the get field-level encryption profile call into either a response
 * object or a thrown exception. The deserializer checks the status first. A non-success status
 * goes to throwGetFieldLevelEncryptionProfileError, which reads the body, parses it as a restXml
 * error and picks an exception by its error code. A success status fills a builder from the ETag
 * header and the parsed body payload.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.GetFieldLevelEncryptionProfileResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Returns Nothing because every path ends in a throw. The body is read once here, and the wrapped
 * response carrying that payload is what each exception deserializer and setAseErrorMetadata
 * receive.
 */
internal suspend fun throwGetFieldLevelEncryptionProfileError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A null payload raises IllegalStateException inside the try. So an empty body takes the
        // same path as malformed XML: a generic CloudFrontException with null error details and
        // the failure as its cause.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = CloudFrontException("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }
    // The parsed code chooses the exception type. For example, "NoSuchFieldLevelEncryptionProfile"
    // gets its own deserializer, while any unlisted code falls to a generic CloudFrontException
    // carrying the server's message.
    when (errorDetails.code) {
        "AccessDenied" -> {
            val ex = AccessDeniedDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "NoSuchFieldLevelEncryptionProfile" -> {
            val ex = NoSuchFieldLevelEncryptionProfileDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = CloudFrontException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}

internal class GetFieldLevelEncryptionProfileOperationDeserializer : HttpDeserialize<GetFieldLevelEncryptionProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetFieldLevelEncryptionProfileResponse {
        // The throw helper never returns, so everything below runs only for a success status.
        if (!response.status.isSuccess()) {
            throwGetFieldLevelEncryptionProfileError(context, response)
        }
        val builder = GetFieldLevelEncryptionProfileResponse.Builder()
        builder.eTag = response.headers["ETag"]
        val payload = response.body.readAll()
        // With no payload the profile stays unset on the builder, and only the ETag is filled.
        if (payload != null) {
            builder.fieldLevelEncryptionProfile = deserializeFieldLevelEncryptionProfilePayload(payload)
        }
        return builder.build()
    }
}
