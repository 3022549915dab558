/*
 * Reads the reply to a list-origin-access-identities call. A success status leads to parsing the
 * whole body into the response's identity list. Any other status hands the response to an error
 * function that always throws. That function reads the body once, rewraps the response around
 * those bytes, parses the restXml error code and maps it to an exception carrying metadata from
 * the wrapped response.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.ListCloudFrontOriginAccessIdentitiesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListCloudFrontOriginAccessIdentitiesOperationDeserializer : HttpDeserialize<ListCloudFrontOriginAccessIdentitiesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListCloudFrontOriginAccessIdentitiesResponse {
        // The error function returns Nothing, so execution only continues past this check for
        // success statuses.
        if (!response.status.isSuccess()) {
            throwListCloudFrontOriginAccessIdentitiesError(context, response)
        }
        val builder = ListCloudFrontOriginAccessIdentitiesResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves the identity list unset in the built response.
        if (payload != null) {
            builder.cloudFrontOriginAccessIdentityList = deserializeCloudFrontOriginAccessIdentityListPayload(payload)
        }
        return builder.build()
    }
}

internal suspend fun throwListCloudFrontOriginAccessIdentitiesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        // An empty body raises inside the try, so it also ends up as the generic parse-failure
        // exception, with the original exception attached as its cause.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        val err = CloudFrontException("Failed to parse response as 'restXml' error", ex)
        // No parsed details exist at this point, so the metadata is set with null details.
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }
    // Only InvalidArgument has a dedicated exception here; any other code, such as
    // NoSuchDistribution, falls back to a plain CloudFrontException with the server's message.
    when (errorDetails.code) {
        "InvalidArgument" -> {
            val err = InvalidArgumentDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            val err = CloudFrontException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}
