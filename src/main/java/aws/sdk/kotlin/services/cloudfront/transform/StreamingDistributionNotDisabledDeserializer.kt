package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.StreamingDistributionNotDisabled
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Turns the response body into a StreamingDistributionNotDisabled error.
 */
public class StreamingDistributionNotDisabledDeserializer : HttpDeserialize<StreamingDistributionNotDisabled> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StreamingDistributionNotDisabled {
        val builder = StreamingDistributionNotDisabled.Builder()
        val payload = response.body.readAll()
        // With no body, the error is still built, only without a message.
        if (payload != null) {
            deserializeStreamingDistributionNotDisabledError(builder, payload)
        }
        return builder.build()
    }
}
