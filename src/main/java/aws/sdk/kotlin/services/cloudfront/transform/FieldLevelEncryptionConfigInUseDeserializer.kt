package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionConfigInUse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class FieldLevelEncryptionConfigInUseDeserializer  : HttpDeserialize<FieldLevelEncryptionConfigInUse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): FieldLevelEncryptionConfigInUse {
        val builder = FieldLevelEncryptionConfigInUse.Builder()
        // If readAll gives null, the body is not parsed and the exception is built with no
        // message.
        response.body.readAll()?.let { deserializeFieldLevelEncryptionConfigInUseError(builder, it) }
        return builder.build()
    }
}
