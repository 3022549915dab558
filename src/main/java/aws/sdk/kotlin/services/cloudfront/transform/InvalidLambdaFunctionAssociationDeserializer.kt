package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidLambdaFunctionAssociation
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Turns a CloudFront error response into the modeled exception; the declared type is nullable but
 * this override always returns a built instance.
 */
public class InvalidLambdaFunctionAssociationDeserializer : HttpDeserialize<InvalidLambdaFunctionAssociation?> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): InvalidLambdaFunctionAssociation {
        val builder = InvalidLambdaFunctionAssociation.Builder()
        // A null body skips parsing, so the exception is built with only default fields and no
        // message.
        response.body.readAll()?.let { deserializeInvalidLambdaFunctionAssociationError(builder, it) }
        return builder.build()
    }
}
