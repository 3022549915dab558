package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyAlreadyExists
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ResponseHeadersPolicyAlreadyExistsDeserializer : HttpDeserialize<ResponseHeadersPolicyAlreadyExists> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResponseHeadersPolicyAlreadyExists {
        val builder = ResponseHeadersPolicyAlreadyExists.Builder()
        val payload = response.body.readAll()
        // If there is no payload, the exception is built with its message left unset.
        if (payload != null) {
            deserializeResponseHeadersPolicyAlreadyExistsError(builder, payload)
        }
        return builder.build()
    }
}
