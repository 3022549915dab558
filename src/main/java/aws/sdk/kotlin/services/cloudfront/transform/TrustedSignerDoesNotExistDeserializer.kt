package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.TrustedSignerDoesNotExist
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class TrustedSignerDoesNotExistDeserializer : HttpDeserialize<TrustedSignerDoesNotExist> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): TrustedSignerDoesNotExist {
        var builder = TrustedSignerDoesNotExist.Builder()
        // When readAll gives null, parsing is skipped and the error is built with message left
        // null.
        response.body.readAll()?.let { payload ->
            deserializeTrustedSignerDoesNotExistError(builder, payload)
        }
        return builder.build()
    }
}
