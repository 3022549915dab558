package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidViewerCertificate
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidViewerCertificateDeserializer : HttpDeserialize<InvalidViewerCertificate> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidViewerCertificate {
        val builder = InvalidViewerCertificate.Builder()
        // readAll gives null when the response has no body; parsing is then skipped and the
        // exception is built with its message unset.
        response.body.readAll()?.let { deserializeInvalidViewerCertificateError(builder, it) }
        return builder.build()
    }
}
