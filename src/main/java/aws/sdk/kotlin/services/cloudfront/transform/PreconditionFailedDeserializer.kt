/*
 * Builds a PreconditionFailed error model from an HTTP error response. The deserializer class
 * reads the whole response body and passes the bytes to deserializePreconditionFailedError, which
 * fills the builder's message before the result is built. The descriptor expects an Error element,
 * marked with the XmlError trait, in the CloudFront namespace.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.PreconditionFailed
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlAliasName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal class PreconditionFailedDeserializer : HttpDeserialize<PreconditionFailed> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PreconditionFailed {
        val builder = PreconditionFailed.Builder()
        // If readAll yields null, parsing is skipped and an error with a null message is built.
        response.body.readAll()?.let { deserializePreconditionFailedError(builder, it) }
        return builder.build()
    }
}

internal fun deserializePreconditionFailedError(builder: PreconditionFailed.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The alias lets the field match either Message or message.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null, which means the Error element has no
        // more fields. Unknown children are passed over with skipValue, so reading moves past them
        // and does not stop there.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If Message appears twice, the later value overwrites the earlier one in the
                // builder.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
