package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CnameAlreadyExists
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CnameAlreadyExistsDeserializer : HttpDeserialize<CnameAlreadyExists> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CnameAlreadyExists {
        val builder = CnameAlreadyExists.Builder()
        // A null body skips parsing, so the error is still built, just with no message set.
        response.body.readAll()?.let { payload ->
            deserializeCnameAlreadyExistsError(builder, payload)
        }
        return builder.build()
    }
}
