package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResourceInUse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResourceInUseDeserializer : HttpDeserialize<ResourceInUse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceInUse {
        val builder = ResourceInUse.Builder()

        val payload = response.body.readAll()
        // With no body, nothing is parsed and the error is still built, with a null message.
        if (payload != null) {
            builder.apply {
            // Fills the builder in place; this call's return value is not used.
            deserializeResourceInUseError(builder, payload)
            }
        }

        return builder.build()
    }
}
