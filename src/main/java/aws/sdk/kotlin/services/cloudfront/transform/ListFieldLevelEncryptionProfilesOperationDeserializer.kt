package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListFieldLevelEncryptionProfilesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListFieldLevelEncryptionProfilesOperationDeserializer : HttpDeserialize<ListFieldLevelEncryptionProfilesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListFieldLevelEncryptionProfilesResponse {
        // Error statuses are thrown before any success parsing, so the builder only sees success
        // bodies.
        if(!response.status.isSuccess()) throwListFieldLevelEncryptionProfilesError(context, response)

        val builder = ListFieldLevelEncryptionProfilesResponse.Builder()
        // With no body bytes, fieldLevelEncryptionProfileList is left unset and the response still
        // builds.
        response.body.readAll()?.let {
            builder.fieldLevelEncryptionProfileList = deserializeFieldLevelEncryptionProfileListPayload(it)
        }
        return builder.build()
    }
}
