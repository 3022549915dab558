/*
 * Maps the XML body of a CloudFront error response onto an InvalidHeadersForS3Origin exception.
 * deserialize reads the full response body and gives the bytes to the top-level function. That
 * function fills the builder's message from the Error element. The builder is built only after
 * parsing returns, so a missing or unparsed body leaves message unset.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidHeadersForS3Origin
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

class InvalidHeadersForS3OriginDeserializer : HttpDeserialize<InvalidHeadersForS3Origin> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidHeadersForS3Origin {
        val builder = InvalidHeadersForS3Origin.Builder()

        // The parsing step runs only when readAll returns bytes. A null result goes straight to
        // build().
        response.body.readAll()?.let {
            deserializeInvalidHeadersForS3OriginError(builder, it)
        }
        return builder.build()
    }
}

fun deserializeInvalidHeadersForS3OriginError(builder: InvalidHeadersForS3Origin.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // This accepts either "Message" or "message" as the tag carrying the error text.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    // The lambda runs against the struct reader, so findNextFieldIndex, deserializeString and
    // skipValue all act on the current Error element.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The loop ends here once no fields remain. Unknown elements fall to skipValue,
                // and a second Message replaces the first.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
