package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidMinimumProtocolVersion
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Deserializes the protocol-version error; always returns a built exception even though the
 * interface allows null.
 */
public class InvalidMinimumProtocolVersionDeserializer : HttpDeserialize<InvalidMinimumProtocolVersion?> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): InvalidMinimumProtocolVersion {
        val builder = InvalidMinimumProtocolVersion.Builder()
        // Parsing runs only when a body was read; otherwise the message stays unset.
        response.body.readAll()?.let { deserializeInvalidMinimumProtocolVersionError(builder, it) }
        return builder.build()
    }
}
