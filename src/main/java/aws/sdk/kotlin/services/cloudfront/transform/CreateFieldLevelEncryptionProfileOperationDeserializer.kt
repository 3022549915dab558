/*
 * Turns the HTTP response of a CreateFieldLevelEncryptionProfile call into either a response
 * object or a thrown CloudFrontException. The deserializer checks the status first and, on
 * failure, hands control to throwCreateFieldLevelEncryptionProfileError. That function reads the
 * body once, parses it as a restXml error and picks a per-code deserializer from the parsed error
 * code. On success, the ETag and Location headers and the XML payload are copied into the response
 * builder.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.CreateFieldLevelEncryptionProfileResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Throws the CloudFront exception matching the error code of a failed CreateFieldLevelEncryptionProfile response.
 */
internal suspend fun throwCreateFieldLevelEncryptionProfileError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // The body has already been read into bytes here, so the per-code deserializers and the
    // metadata get wrappedResponse, built from those bytes, rather than the original response.
    val wrappedResponse = response.withPayload(body)
    val errorDetails: ErrorDetails = try {
        // An empty body counts as a parse failure and is thrown into the catch below, so it ends
        // as the generic wrapped exception.
        if (body == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(body)
    } catch (ex: Exception) {
        val err = CloudFrontException("Failed to parse response as 'restXml' error", ex)
        // The error details are null because parsing failed, so only response-level metadata can
        // be attached.
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Codes not listed fall through to a generic CloudFrontException carrying the server's
    // message.
    val parsedEx = when (errorDetails.code) {
        "NoSuchPublicKey" -> NoSuchPublicKeyDeserializer().deserialize(context, wrappedResponse)
        "TooManyFieldLevelEncryptionProfiles" -> TooManyFieldLevelEncryptionProfilesDeserializer().deserialize(context, wrappedResponse)
        "FieldLevelEncryptionProfileAlreadyExists" -> FieldLevelEncryptionProfileAlreadyExistsDeserializer().deserialize(context, wrappedResponse)
        "TooManyFieldLevelEncryptionFieldPatterns" -> TooManyFieldLevelEncryptionFieldPatternsDeserializer().deserialize(context, wrappedResponse)
        "FieldLevelEncryptionProfileSizeExceeded" -> FieldLevelEncryptionProfileSizeExceededDeserializer().deserialize(context, wrappedResponse)
        "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, wrappedResponse)
        "TooManyFieldLevelEncryptionEncryptionEntities" -> TooManyFieldLevelEncryptionEncryptionEntitiesDeserializer().deserialize(context, wrappedResponse)
        "InconsistentQuantities" -> InconsistentQuantitiesDeserializer().deserialize(context, wrappedResponse)
        else -> CloudFrontException(errorDetails.message)
    }

    // For example, the code "InvalidArgument" yields InvalidArgumentDeserializer's exception, and
    // the parsed errorDetails are attached to it before it is thrown.
    setAseErrorMetadata(parsedEx, wrappedResponse, errorDetails)
    throw parsedEx
}

internal class CreateFieldLevelEncryptionProfileOperationDeserializer : HttpDeserialize<CreateFieldLevelEncryptionProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateFieldLevelEncryptionProfileResponse {
        // The error function returns Nothing, so a failed status never reaches the builder below.
        if (!response.status.isSuccess()) {
            throwCreateFieldLevelEncryptionProfileError(context, response)
        }
        val builder = CreateFieldLevelEncryptionProfileResponse.Builder()
        // Header lookups give null when a header is absent, so eTag and location may stay null.
        builder.eTag = response.headers["ETag"]
        builder.location = response.headers["Location"]
        val payload = response.body.readAll()
        // With no payload, fieldLevelEncryptionProfile is left unset on the built response.
        if (payload != null) {
            builder.fieldLevelEncryptionProfile = deserializeFieldLevelEncryptionProfilePayload(payload)
        }
        return builder.build()
    }
}
