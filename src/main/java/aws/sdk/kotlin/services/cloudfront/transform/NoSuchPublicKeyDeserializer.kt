/*
 * Turns the body of an HTTP error response into a NoSuchPublicKey exception. The class reads the
 * whole body into bytes, and deserializeNoSuchPublicKeyError parses those bytes as an XML Error
 * element in the given namespace, setting the builder's message. The class then builds the
 * exception whether or not a body arrived.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.NoSuchPublicKey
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

public class NoSuchPublicKeyDeserializer : HttpDeserialize<NoSuchPublicKey> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NoSuchPublicKey {
        val builder = NoSuchPublicKey.Builder()
        // A null from readAll skips parsing, so the result carries no message.
        response.body.readAll()?.let { payload -> deserializeNoSuchPublicKeyError(builder, payload) }
        return builder.build()
    }
}

internal fun deserializeNoSuchPublicKeyError(builder: NoSuchPublicKey.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // Either the Message element or its lowercase alias fills this field.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads children in document order until findNextFieldIndex returns null. A
        // repeated Message overwrites the earlier value, and elements not described above are
        // skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
