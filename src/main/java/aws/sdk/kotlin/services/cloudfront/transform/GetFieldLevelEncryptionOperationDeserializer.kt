package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.GetFieldLevelEncryptionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetFieldLevelEncryptionOperationDeserializer : HttpDeserialize<GetFieldLevelEncryptionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetFieldLevelEncryptionResponse {
         // The error helper returns Nothing, so the code below runs only for successful statuses.
         if (!response.status.isSuccess()) throwGetFieldLevelEncryptionError(context, response)

        val builder = GetFieldLevelEncryptionResponse.Builder()
        // Left null when the response has no ETag header.
        builder.eTag = response.headers["ETag"]
        
        // With no body, fieldLevelEncryption stays unset in the built response.
        response.body.readAll()?.let {
            builder.fieldLevelEncryption = deserializeFieldLevelEncryptionPayload(it)
        }
        
        
        return builder.build()
    }
}
