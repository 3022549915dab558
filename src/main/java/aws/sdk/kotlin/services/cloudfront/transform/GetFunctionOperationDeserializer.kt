/*
 * Turns the HTTP response of the get function call into a GetFunctionResponse or a thrown
 * exception. On a success status, the Content-Type and ETag headers are copied when present, and
 * the raw body bytes become the function code. Otherwise throwGetFunctionError reads the body,
 * parses it as a restXml error and maps its code to an exception type.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.GetFunctionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class GetFunctionOperationDeserializer : HttpDeserialize<GetFunctionResponse> {
    /**
     * The whole if-else is the return value. The else branch has type Nothing, so it fits the
     * declared return type without a value.
     */
    public override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetFunctionResponse = if (response.status.isSuccess()) {
        val builder = GetFunctionResponse.Builder()
        // The let runs only when the header exists, leaving the builder's field untouched
        // otherwise.
        response.headers["Content-Type"]?.let {
            builder.contentType = it
        }

        response.headers["ETag"]?.let {
            builder.eTag = it
        }

        // The body is stored as raw bytes without parsing. It may be null when no body is read.
        builder.functionCode = response.body.readAll()
        builder.build()
    } else {
        throwGetFunctionError(context, response)
    }
}

internal suspend fun throwGetFunctionError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A null body fails this check inside the try, so it is reported as a parse failure with
        // null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = CloudFrontException("Failed to parse response as 'restXml' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }
    // Only "NoSuchFunctionExists" and "UnsupportedOperation" get dedicated deserializers. Every
    // other code becomes a generic CloudFrontException with the parsed message.
    when (errorDetails.code) {
        "NoSuchFunctionExists" -> {
            val ex = NoSuchFunctionExistsDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "UnsupportedOperation" -> {
            val ex = UnsupportedOperationDeserializer().deserialize(context, wrappedResponse)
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
