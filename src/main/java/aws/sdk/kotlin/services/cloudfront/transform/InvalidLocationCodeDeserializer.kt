package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidLocationCode
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Builds the location-code exception from the HTTP response; the result is never null despite the
 * nullable interface type.
 */
public class InvalidLocationCodeDeserializer : HttpDeserialize<InvalidLocationCode?> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): InvalidLocationCode {
        val builder = InvalidLocationCode.Builder()
        // An absent body leaves the builder untouched, giving an exception without a message.
        response.body.readAll()?.let { deserializeInvalidLocationCodeError(builder, it) }
        return builder.build()
    }
}
