/*
 * Maps a CloudFront XML error response to an InvalidMinimumProtocolVersion exception. The
 * HttpDeserialize implementation drains the response body, lets
 * deserializeInvalidMinimumProtocolVersionError fill the builder from those bytes, then builds.
 * The declared return type is non-null even though the interface's type argument allows null.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidMinimumProtocolVersion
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

public class InvalidMinimumProtocolVersionDeserializer : HttpDeserialize<InvalidMinimumProtocolVersion?> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): InvalidMinimumProtocolVersion {
        val builder = InvalidMinimumProtocolVersion.Builder()
        // The parse step runs only on a non-null body; otherwise the exception is built with an
        // unset message.
        response.body.readAll()?.let { deserializeInvalidMinimumProtocolVersionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeInvalidMinimumProtocolVersionError(
    builder: InvalidMinimumProtocolVersion.Builder,
    payload: ByteArray,
) {
    val deserializer = XmlDeserializer(payload)
    // XmlSerialName gives the expected tag Message, and XmlAliasName also accepts the lowercase
    // message.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass asks for the next known field. The Message index stores the text, null
            // ends the struct, and other indexes are skipped without being read into the builder.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
