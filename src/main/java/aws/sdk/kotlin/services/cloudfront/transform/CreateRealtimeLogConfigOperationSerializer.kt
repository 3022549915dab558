package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CreateRealtimeLogConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class CreateRealtimeLogConfigOperationSerializer : HttpSerialize<CreateRealtimeLogConfigRequest> {
    /**
     * Builds a POST to the fixed realtime-log-config path with the XML body produced from the
     * request.
     */
    public override suspend fun serialize(context: ExecutionContext, input: CreateRealtimeLogConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/2020-05-31/realtime-log-config"
        }
        val payload = serializeCreateRealtimeLogConfigOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is only added for a non-empty body, and setMissing leaves any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
