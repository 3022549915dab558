/*
 * Turns a field-level encryption profile listing response into its model. A success status has its
 * whole body parsed into the profile list, and any other status goes to the error function, which
 * never returns. That function reads the body once, parses it as a restXml error and picks an
 * exception by error code. It then attaches the response and the parsed details as metadata and
 * throws the exception.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.ListFieldLevelEncryptionProfilesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListFieldLevelEncryptionProfilesOperationDeserializer : HttpDeserialize<ListFieldLevelEncryptionProfilesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListFieldLevelEncryptionProfilesResponse {
        if(!response.status.isSuccess()) throwListFieldLevelEncryptionProfilesError(context, response)

        val builder = ListFieldLevelEncryptionProfilesResponse.Builder()
        // When readAll gives null, fieldLevelEncryptionProfileList stays unset.
        response.body.readAll()?.let {
            builder.fieldLevelEncryptionProfileList = deserializeFieldLevelEncryptionProfileListPayload(it)
        }
        return builder.build()
    }
}

internal suspend fun throwListFieldLevelEncryptionProfilesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A null payload fails here and is reported as a parse failure that carries the wrapped
        // response but no error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw CloudFrontException("Failed to parse response as 'restXml' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Only the code InvalidArgument gets its own exception type; any other code becomes a plain
    // CloudFrontException with the server's message.
    val matchedException: CloudFrontException = when (errorDetails.code) {
        "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, wrappedResponse)
        else -> CloudFrontException(errorDetails.message)
    }

    matchedException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw matchedException
}
