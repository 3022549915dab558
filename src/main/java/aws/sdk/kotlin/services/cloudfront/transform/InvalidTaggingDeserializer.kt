/*
 * Turns a CloudFront XML error response body into an InvalidTagging exception. The HTTP
 * deserializer reads the whole body and passes the bytes to deserializeInvalidTaggingError, which
 * fills the builder in place. Only after that does it call build, so an exception is returned even
 * when no fields were parsed.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidTagging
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

internal class InvalidTaggingDeserializer : HttpDeserialize<InvalidTagging> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidTagging {
        val builder = InvalidTagging.Builder()
        // When readAll yields null, parsing is skipped and the exception is built with message
        // unset.
        response.body.readAll()?.let { deserializeInvalidTaggingError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeInvalidTaggingError(builder: InvalidTagging.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The alias lets a lowercase message element fill the same field as Message.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The root element must be Error, carrying the XmlError trait and the CloudFront
        // namespace.
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each pass reads the next child element and copies Message into the builder; any
            // other element is skipped whole, so the reader stays aligned for the next pass.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the struct has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
