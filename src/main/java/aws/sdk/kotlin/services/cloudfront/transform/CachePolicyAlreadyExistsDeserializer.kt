package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CachePolicyAlreadyExists
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CachePolicyAlreadyExistsDeserializer : HttpDeserialize<CachePolicyAlreadyExists> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CachePolicyAlreadyExists {
        val builder = CachePolicyAlreadyExists.Builder()
        // If readAll returns null, nothing is parsed and the exception is built with its message
        // left unset.
        response.body.readAll()?.let { payload ->
            deserializeCachePolicyAlreadyExistsError(builder, payload)
        }
        return builder.build()
    }
}
