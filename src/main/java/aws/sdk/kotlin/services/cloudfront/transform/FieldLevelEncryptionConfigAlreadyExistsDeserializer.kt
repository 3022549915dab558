package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionConfigAlreadyExists
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class FieldLevelEncryptionConfigAlreadyExistsDeserializer : HttpDeserialize<FieldLevelEncryptionConfigAlreadyExists> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): FieldLevelEncryptionConfigAlreadyExists {
        val builder = FieldLevelEncryptionConfigAlreadyExists.Builder()
        // If readAll returns null, nothing is parsed. A FieldLevelEncryptionConfigAlreadyExists
        // with unset fields is still returned.
        response.body.readAll()?.let {
            deserializeFieldLevelEncryptionConfigAlreadyExistsError(builder, it)
        }
        return builder.build()
    }
}
