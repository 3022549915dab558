package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FunctionInUse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class FunctionInUseDeserializer : HttpDeserialize<FunctionInUse> {
    /**
     * Builds FunctionInUse from the error response body.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): FunctionInUse {
        val builder = FunctionInUse.Builder()
        // With no body, nothing is parsed and an empty builder is returned.
        response.body.readAll()?.let {
            builder.apply { deserializeFunctionInUseError(builder, it) }
        }
        return builder.build()
    }
}
