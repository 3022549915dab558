/*
 * Turns the XML body of an HTTP error response into a CnameAlreadyExists exception. The class
 * reads the whole body and, when that yields bytes, hands them to the top-level function. The
 * function fills in only the message and then returns. The builder is shared between the two, so
 * build() runs only after parsing has finished.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CnameAlreadyExists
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

class CnameAlreadyExistsDeserializer : HttpDeserialize<CnameAlreadyExists> {
    /**
     * If readAll() yields null, parsing is skipped and the exception is built with no message.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CnameAlreadyExists {
        val builder = CnameAlreadyExists.Builder()
        response.body.readAll()?.let { payload ->
            deserializeCnameAlreadyExistsError(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Reads an Error element and copies its Message text into the builder passed in; this function
 * does not build the exception itself.
 */
fun deserializeCnameAlreadyExistsError(builder: CnameAlreadyExists.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The alias trait lets a lowercase "message" element fill the same field as "Message".
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        // The XmlError trait marks this object as the error wrapper, so the deserializer looks for
        // Message inside it.
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reports the index of the next known child, so only Message is stored.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the Error element has ended. Any other unknown child is
                // skipped so parsing can continue past it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
