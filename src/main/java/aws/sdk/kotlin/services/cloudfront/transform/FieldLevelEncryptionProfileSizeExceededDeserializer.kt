package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionProfileSizeExceeded
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class FieldLevelEncryptionProfileSizeExceededDeserializer : HttpDeserialize<FieldLevelEncryptionProfileSizeExceeded> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): FieldLevelEncryptionProfileSizeExceeded {
        val builder = FieldLevelEncryptionProfileSizeExceeded.Builder()
        // A null body skips parsing entirely. The returned exception then has every field unset,
        // and no error is raised here.
        response.body.readAll()?.let { payload ->
            deserializeFieldLevelEncryptionProfileSizeExceededError(builder, payload)
        }
        return builder.build()
    }
}
