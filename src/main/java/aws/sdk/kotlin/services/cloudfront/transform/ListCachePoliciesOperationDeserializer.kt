/*
 * Turns the HTTP response of the ListCachePolicies call into a ListCachePoliciesResponse or a
 * thrown exception. On success, the whole body is read and parsed as the cache policy list
 * payload. Any other status goes to throwListCachePoliciesError, which never returns normally.
 * That function reads the body once, wraps the bytes so the error deserializers can read them
 * again, and picks the exception type from the restXml error code.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.ListCachePoliciesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListCachePoliciesOperationDeserializer : HttpDeserialize<ListCachePoliciesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListCachePoliciesResponse {
        // The status is checked before the body is read, because the error path needs to read the
        // body itself.
        if (!response.status.isSuccess()) throwListCachePoliciesError(context, response)
        val builder = ListCachePoliciesResponse.Builder()

        // A null body leaves cachePolicyList unset instead of failing.
        response.body.readAll()?.let { builder.cachePolicyList = deserializeCachePolicyListPayload(it) }

        return builder.build()
    }
}

internal suspend fun throwListCachePoliciesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body stream, so later readers must use this wrapped copy.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        // Both an empty body and unparsable XML end as a generic CloudFrontException that carries
        // the cause and has no parsed error details.
        payload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        throw CloudFrontException("Failed to parse response as 'restXml' error", ex).apply {
            setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // A code outside the three listed falls back to a plain CloudFrontException that carries the
    // parsed message.
    val exception = when (errorDetails.code) {
        "NoSuchCachePolicy" -> NoSuchCachePolicyDeserializer().deserialize(context, wrappedResponse)
        "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, wrappedResponse)
        "AccessDenied" -> AccessDeniedDeserializer().deserialize(context, wrappedResponse)
        else -> CloudFrontException(errorDetails.message)
    }

    // Each exception chosen above gets the response and error-detail metadata before it is thrown.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}
