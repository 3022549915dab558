/*
 * Produces an InvalidIfMatchVersion exception from a CloudFront error response whose body is XML.
 * The class reads the body in full and delegates to the top-level function. That function scans
 * the Error structure for a Message element and stores its text on the builder. The class then
 * returns the built exception.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidIfMatchVersion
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

class InvalidIfMatchVersionDeserializer : HttpDeserialize<InvalidIfMatchVersion> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidIfMatchVersion {
        val builder = InvalidIfMatchVersion.Builder()

        // A null body read bypasses parsing, and the returned exception carries no message.
        response.body.readAll()?.let {
            deserializeInvalidIfMatchVersionError(builder, it)
        }
        return builder.build()
    }
}

fun deserializeInvalidIfMatchVersionError(builder: InvalidIfMatchVersion.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The field matches the tag "Message" and also the alias "message".
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each call moves to the next field of the Error element. Only Message is kept, other
            // elements are skipped, and a repeated Message keeps its last value.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The null index signals the end of the structure and exits the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
