package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionProfileInUse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class FieldLevelEncryptionProfileInUseDeserializer : HttpDeserialize<FieldLevelEncryptionProfileInUse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): FieldLevelEncryptionProfileInUse {
        val builder = FieldLevelEncryptionProfileInUse.Builder()
        // A null body skips parsing, and an exception with no fields set is still returned.
        // Callers should not assume that message is present.
        response.body.readAll()?.let { payload ->
            deserializeFieldLevelEncryptionProfileInUseError(builder, payload)
        }
        return builder.build()
    }
}
