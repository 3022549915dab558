/*
 * Turns the HTTP response of the call that lists all distributions into either a response object
 * or a thrown exception. The success path uses the same distribution-list parser as the web-ACL
 * variant. The error function reads the body once, parses it as a restXml error and recognises
 * only the InvalidArgument code; every other code becomes a generic CloudFrontException.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.ListDistributionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListDistributionsOperationDeserializer : HttpDeserialize<ListDistributionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListDistributionsResponse {
        // throwListDistributionsError returns Nothing, so control stops here for any non-success
        // status.
        if (!response.status.isSuccess()) throwListDistributionsError(context, response)

        val builder = ListDistributionsResponse.Builder()

        val payload = response.body.readAll()
        if (payload != null) builder.distributionList = deserializeDistributionListPayload(payload)

        return builder.build()
    }
}

internal suspend fun throwListDistributionsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // Reading consumes the body, so wrappedResponse is rebuilt from these bytes for the
    // deserializers and metadata calls that follow.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        // An empty body throws here and is reported through the catch below as a parse failure
        // with null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = CloudFrontException("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }
    when {
        // InvalidArgument is the only code mapped to its own exception type here; any other code
        // drops to the generic exception below.
        errorDetails.code == "InvalidArgument" -> {
            val err = InvalidArgumentDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
    val err = CloudFrontException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
