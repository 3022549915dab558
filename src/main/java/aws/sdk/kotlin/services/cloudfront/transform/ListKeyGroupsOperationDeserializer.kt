/*
 * Turns a ListKeyGroups HTTP response into either a ListKeyGroupsResponse or a thrown
 * CloudFrontException. On a success status, the whole body is read and passed to
 * deserializeKeyGroupListPayload. Any other status goes to throwListKeyGroupsError, which parses
 * the body as a restXml error and picks an exception by its error code. That function returns
 * Nothing, so the builder is only reached for successful responses.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.ListKeyGroupsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListKeyGroupsOperationDeserializer : HttpDeserialize<ListKeyGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListKeyGroupsResponse {
        // Because throwListKeyGroupsError returns Nothing, a non-success status ends the call here
        // and the body is not read again below.
        if (!response.status.isSuccess()) throwListKeyGroupsError(context, response)

        val builder = ListKeyGroupsResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves keyGroupList unset in the built response.
        if (payload != null) {
            builder.keyGroupList = deserializeKeyGroupListPayload(payload)
        }
        return builder.build()
    }
}

internal suspend fun throwListKeyGroupsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once; wrappedResponse carries those bytes for the InvalidArgument
    // deserializer and the error metadata.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A null body makes checkNotNull throw IllegalStateException, which the catch below turns
        // into the parse-failure CloudFrontException.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (e: Exception) {
        // any failure while parsing the error is wrapped in a generic service exception
        val ex = CloudFrontException("Failed to parse response as 'restXml' error", e)
        // The details are null because no error could be parsed.
        ex.setAseErrorMetadata(wrappedResponse, null)
        throw ex
    }

    // Only the InvalidArgument code gets a dedicated exception; any other code, e.g. AccessDenied,
    // becomes a plain CloudFrontException with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArgument" -> {
            InvalidArgumentDeserializer().deserialize(context, wrappedResponse)
        }
        else -> CloudFrontException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so both branches carry the response and
    // the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}
