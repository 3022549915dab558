package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListRealtimeLogConfigsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListRealtimeLogConfigsOperationDeserializer : HttpDeserialize<ListRealtimeLogConfigsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListRealtimeLogConfigsResponse {
        // The error helper returns Nothing, so a non-success status always ends in an exception
        // and never reaches the builder.
        if (!response.status.isSuccess()) throwListRealtimeLogConfigsError(context, response)

        val builder = ListRealtimeLogConfigsResponse.Builder()
        // An absent body leaves realtimeLogConfigs unset rather than failing, so build() still
        // returns a response.
        response.body.readAll()?.let { payload ->
            builder.realtimeLogConfigs = deserializeRealtimeLogConfigsPayload(payload)
        }
        return builder.build()
    }
}
