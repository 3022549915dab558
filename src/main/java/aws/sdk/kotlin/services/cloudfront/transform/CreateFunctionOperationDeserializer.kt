package aws.sdk.kotlin.services.cloudfront.transform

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
        // Error statuses leave through the throwing path, so the code below handles only
        // successful responses.
        if (!response.status.isSuccess()) {
            throwCreateFunctionError(context, response)
        }

        val builder = CreateFunctionResponse.Builder()

        // Either header may be absent, which leaves that field null.
        builder.eTag = response.headers.get("ETag")
        builder.location = response.headers.get("Location")

        val body = response.body.readAll()
        // An absent body leaves functionSummary null instead of failing.
        if (body != null) {
            builder.functionSummary = deserializeFunctionSummaryPayload(body)
        }

        return builder.build()
    }
}
