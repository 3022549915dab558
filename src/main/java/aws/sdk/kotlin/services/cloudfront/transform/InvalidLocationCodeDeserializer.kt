/*
 * Reads a CloudFront XML error body into an InvalidLocationCode exception. deserialize collects
 * the body bytes and passes them with a fresh builder to deserializeInvalidLocationCodeError. It
 * builds the exception only after that call has set whatever fields it found.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidLocationCode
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

public class InvalidLocationCodeDeserializer : HttpDeserialize<InvalidLocationCode?> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): InvalidLocationCode {
        val builder = InvalidLocationCode.Builder()
        // When readAll yields null, nothing is parsed and message stays unset.
        response.body.readAll()?.let { deserializeInvalidLocationCodeError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeInvalidLocationCodeError(
    builder: InvalidLocationCode.Builder,
    payload: ByteArray,
) {
    val deserializer = XmlDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    // Describes the root element Error, marked with XmlError and the CloudFront namespace, holding
    // one string field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Loops over child elements until findNextFieldIndex returns null. Only Message is
            // kept; anything else is skipped so unknown elements don't stop parsing. If Message
            // appears twice, the last value wins.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
