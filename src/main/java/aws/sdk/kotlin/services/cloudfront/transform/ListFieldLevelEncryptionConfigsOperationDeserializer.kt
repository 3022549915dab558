package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListFieldLevelEncryptionConfigsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListFieldLevelEncryptionConfigsOperationDeserializer : HttpDeserialize<ListFieldLevelEncryptionConfigsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListFieldLevelEncryptionConfigsResponse {
        // A non-success status never reaches the builder, because the error path always throws.
        if(!response.status.isSuccess()) throwListFieldLevelEncryptionConfigsError(context, response)

        val builder = ListFieldLevelEncryptionConfigsResponse.Builder()
        // If the body yields no bytes, fieldLevelEncryptionList stays unset instead of failing.
        response.body.readAll()?.let {
            builder.fieldLevelEncryptionList = deserializeFieldLevelEncryptionListPayload(it)
        }
        return builder.build()
    }
}
