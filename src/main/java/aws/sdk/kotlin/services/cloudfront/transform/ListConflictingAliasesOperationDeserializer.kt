package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ListConflictingAliasesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListConflictingAliasesOperationDeserializer : HttpDeserialize<ListConflictingAliasesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListConflictingAliasesResponse {
        // Non-success statuses always throw through the error function and never reach the
        // builder.
        if (!response.status.isSuccess()) {
            throwListConflictingAliasesError(context, response)
        }
        val builder = ListConflictingAliasesResponse.Builder()
        val payload = response.body.readAll()
        // With no body, conflictingAliasesList stays null instead of being parsed.
        if (payload != null) {
            builder.conflictingAliasesList = deserializeConflictingAliasesListPayload(payload)
        }
        return builder.build()
    }
}
