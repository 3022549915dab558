/*
 * Creates a NoSuchOrigin exception from an HTTP error response. The class reads the full body, and
 * deserializeNoSuchOriginError parses the XML Error element into the builder, setting its message
 * before the class builds the exception.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.NoSuchOrigin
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

internal class NoSuchOriginDeserializer : HttpDeserialize<NoSuchOrigin> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NoSuchOrigin {
        val builder = NoSuchOrigin.Builder()
        // With a null body result, the parser is not run and the exception carries no message.
        response.body.readAll()?.let { deserializeNoSuchOriginError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeNoSuchOriginError(builder: NoSuchOrigin.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // Either Message or the lowercase alias message fills this field.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        // The XmlError trait tells the XML deserializer that the struct is an error document.
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only the message is kept, and other children go to skipValue. The builder is
                // updated in place; this function returns nothing.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
