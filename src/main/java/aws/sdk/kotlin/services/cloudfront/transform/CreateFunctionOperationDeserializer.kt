/*
 * Turns the HTTP response of a CreateFunction call into a CreateFunctionResponse or a thrown
 * CloudFrontException. It follows the same path as the other operation deserializers: a status
 * check, then either header and payload mapping or throwCreateFunctionError. That function parses
 * the restXml error body and maps its code to one of five specific deserializers.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.CreateFunctionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Response deserializer for the CreateFunction operation.
 */
public class CreateFunctionOperationDeserializer : HttpDeserialize<CreateFunctionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateFunctionResponse {
        if (!response.status.isSuccess()) {
            throwCreateFunctionError(context, response)
        }

        val builder = CreateFunctionResponse.Builder()

        // ETag and Location come from response headers, not the body, and stay null when absent.
        builder.eTag = response.headers.get("ETag")
        builder.location = response.headers.get("Location")

        val body = response.body.readAll()
        // A null body leaves functionSummary unset instead of failing.
        if (body != null) {
            builder.functionSummary = deserializeFunctionSummaryPayload(body)
        }

        return builder.build()
    }
}

internal suspend fun throwCreateFunctionError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // checkNotNull throws IllegalStateException on an empty body, and the catch below turns it
        // into the generic parse-failure exception.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // The error metadata is attached inside also, so the exception already carries it when
        // thrown, with null details since no code was parsed.
        throw CloudFrontException("Failed to parse response as 'restXml' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // The error code picks the exception. For example, "TooManyFunctions" goes to
    // TooManyFunctionsDeserializer, while an unlisted code gives a plain CloudFrontException
    // holding the server's message.
    val matchedException: CloudFrontException = when (errorDetails.code) {
        "FunctionAlreadyExists" -> FunctionAlreadyExistsDeserializer().deserialize(context, wrappedResponse)
        "FunctionSizeLimitExceeded" -> FunctionSizeLimitExceededDeserializer().deserialize(context, wrappedResponse)
        "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, wrappedResponse)
        "TooManyFunctions" -> TooManyFunctionsDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedOperation" -> UnsupportedOperationDeserializer().deserialize(context, wrappedResponse)
        else -> CloudFrontException(errorDetails.message)
    }

    // Attaching the parsed errorDetails here applies to whichever branch was chosen, including the
    // fallback.
    matchedException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw matchedException
}
