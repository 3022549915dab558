package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.NoSuchOriginRequestPolicy
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class NoSuchOriginRequestPolicyDeserializer : HttpDeserialize<NoSuchOriginRequestPolicy> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NoSuchOriginRequestPolicy {
        val builder = NoSuchOriginRequestPolicy.Builder()
        // The whole body is read into memory first. When readAll yields null, nothing is parsed
        // and the error is built with message unset.
        response.body.readAll()?.let { payload -> builder.apply { deserializeNoSuchOriginRequestPolicyError(builder, payload) } }
        return builder.build()
    }
}
