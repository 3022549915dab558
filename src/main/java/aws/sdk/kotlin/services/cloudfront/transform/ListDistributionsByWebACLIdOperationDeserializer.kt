/*
 * Turns the HTTP response of the call that lists distributions by web ACL id into either a
 * response object or a thrown exception. The deserializer checks the status first and hands any
 * failure to the error function, which never returns. That function parses the restXml error body
 * and picks an exception type by the error code. On success the body is read and parsed into the
 * distribution list.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.ListDistributionsByWebAclIdResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwListDistributionsByWebAclIdError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once. Every later step gets wrappedResponse, which is built from these
    // same bytes, not the original response.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        // A null payload makes checkNotNull throw, and the catch below turns that into the generic
        // parse-failure CloudFrontException with no error details attached.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = CloudFrontException("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }
    when {
        // The code is matched as an exact string. A matching branch builds a typed exception from
        // the same body bytes and attaches the parsed details before throwing.
        errorDetails.code == "InvalidArgument" -> {
            val err = InvalidArgumentDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        errorDetails.code == "InvalidWebACLId" -> {
            val err = InvalidWebAclIdDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
    // Any code not matched above falls through to a generic CloudFrontException that carries the
    // parsed message.
    val err = CloudFrontException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal class ListDistributionsByWebACLIdOperationDeserializer : HttpDeserialize<ListDistributionsByWebAclIdResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListDistributionsByWebAclIdResponse {
        // The error function's return type is Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwListDistributionsByWebAclIdError(context, response)
        }
        val builder = ListDistributionsByWebAclIdResponse.Builder()
        val payload = response.body.readAll()
        // With a null body, distributionList stays unset and the response is still built, with no
        // list, rather than failing.
        if (payload != null) {
            builder.distributionList = deserializeDistributionListPayload(payload)
        }
        return builder.build()
    }
}
