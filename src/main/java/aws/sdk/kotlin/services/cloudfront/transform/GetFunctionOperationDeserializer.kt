package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.GetFunctionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class GetFunctionOperationDeserializer : HttpDeserialize<GetFunctionResponse> {
    /**
     * The else branch never returns, because throwGetFunctionError is typed Nothing.
     */
    public override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetFunctionResponse = if (response.status.isSuccess()) {
        val builder = GetFunctionResponse.Builder()
        response.headers["Content-Type"]?.let {
            builder.contentType = it
        }

        response.headers["ETag"]?.let {
            builder.eTag = it
        }

        // The whole body is kept as raw function-code bytes without parsing. A missing header
        // leaves its field unset.
        builder.functionCode = response.body.readAll()
        builder.build()
    } else {
        throwGetFunctionError(context, response)
    }
}
