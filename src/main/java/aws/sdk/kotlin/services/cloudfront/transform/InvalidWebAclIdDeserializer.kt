/*
 * Builds an InvalidWebAclId exception from an HTTP error response. deserialize reads the whole
 * body and, when there is one, passes it with a fresh builder to deserializeInvalidWebAclIdError,
 * which parses the XML error document into the builder. The builder is built in either case.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidWebAclId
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

internal class InvalidWebAclIdDeserializer : HttpDeserialize<InvalidWebAclId> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidWebAclId {
        val builder = InvalidWebAclId.Builder()
        // If readAll yields null, parsing is skipped and the exception is built with no message
        // set.
        response.body.readAll()?.let { payload ->
            deserializeInvalidWebAclIdError(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeInvalidWebAclIdError(builder: InvalidWebAclId.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // A message element is matched under either "Message" or the alias "message", so both
    // spellings fill the same builder field.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))

    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // Fields are pulled one at a time until findNextFieldIndex returns null at the end of the
        // struct; only Message is kept.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
