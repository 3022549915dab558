/*
 * Builds the MissingBody error from an HTTP response. The deserializer reads the whole body and,
 * if bytes are returned, hands them to deserializeMissingBodyError. That function parses an XML
 * Error struct and copies its Message into the builder. When readAll yields null, the error is
 * built with no message set.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.MissingBody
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

class MissingBodyDeserializer : HttpDeserialize<MissingBody> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): MissingBody {
        val builder = MissingBody.Builder()
        response.body.readAll()?.let { deserializeMissingBodyError(builder, it) }
        return builder.build()
    }
}

fun deserializeMissingBodyError(builder: MissingBody.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // With the alias, either a Message or a lowercase message element fills the same field.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Only the message is kept; every other element inside the error is skipped until
        // findNextFieldIndex returns null at the end of the struct.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
