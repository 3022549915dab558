/*
 * Converts a list-conflicting-aliases reply into either a response carrying the parsed aliases
 * list or a thrown CloudFrontException. Non-success statuses go to the error function. That
 * function reads the body and parses the restXml error code. It then picks a matching exception
 * type and attaches metadata from the rewrapped response before throwing.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.ListConflictingAliasesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListConflictingAliasesOperationDeserializer : HttpDeserialize<ListConflictingAliasesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListConflictingAliasesResponse {
        if (!response.status.isSuccess()) {
            throwListConflictingAliasesError(context, response)
        }
        val builder = ListConflictingAliasesResponse.Builder()
        val payload = response.body.readAll()
        // Without a body, conflictingAliasesList stays unset.
        if (payload != null) {
            builder.conflictingAliasesList = deserializeConflictingAliasesListPayload(payload)
        }
        return builder.build()
    }
}

internal suspend fun throwListConflictingAliasesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // checkNotNull throws IllegalStateException inside the try, so an empty error body is
        // reported as a parse failure that wraps that exception.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw CloudFrontException("Failed to parse response as 'restXml' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // InvalidArgument and NoSuchDistribution each map to their own exception type; every other
    // code becomes a generic exception with the parsed message.
    val matchedException: CloudFrontException = when (errorDetails.code) {
        "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, wrappedResponse)
        "NoSuchDistribution" -> NoSuchDistributionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudFrontException(errorDetails.message)
    }

    // Metadata is attached once here for whichever branch matched.
    matchedException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw matchedException
}
