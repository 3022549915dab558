package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyInUse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResponseHeadersPolicyInUseDeserializer : HttpDeserialize<ResponseHeadersPolicyInUse> {
    /**
     * Fills the in-use error from the XML in the response body.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResponseHeadersPolicyInUse {
        val payloadBuilder = ResponseHeadersPolicyInUse.Builder()
        // A null body skips parsing, so the error is built with no message set.
        response.body.readAll()?.let { deserializeResponseHeadersPolicyInUseError(payloadBuilder, it) }
        return payloadBuilder.build()
    }}
