package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidGeoRestrictionParameter
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class InvalidGeoRestrictionParameterDeserializer : HttpDeserialize<InvalidGeoRestrictionParameter> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidGeoRestrictionParameter {
        val builder = InvalidGeoRestrictionParameter.Builder()

        // When readAll yields null, no XML is parsed and the exception is built with its message
        // left unset.
        response.body.readAll()?.let {
            deserializeInvalidGeoRestrictionParameterError(builder, it)
        }
        return builder.build()
    }
}
