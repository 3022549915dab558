/*
 * Turns an HTTP error response into a ResponseHeadersPolicyInUse value. deserialize reads the
 * whole body and, when readAll yields bytes, passes them to
 * deserializeResponseHeadersPolicyInUseError. That function walks an XML Error element and copies
 * its Message into the shared builder. build runs in both cases, so a body that reads as null
 * gives a result with no message set.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyInUse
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

internal class ResponseHeadersPolicyInUseDeserializer : HttpDeserialize<ResponseHeadersPolicyInUse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResponseHeadersPolicyInUse {
        val builder = ResponseHeadersPolicyInUse.Builder()
        // If readAll returns null, the error parser is never called and the builder stays empty.
        response.body.readAll()?.let { deserializeResponseHeadersPolicyInUseError(builder, it) }
        return builder.build()
    }}

internal fun deserializeResponseHeadersPolicyInUseError(builder: ResponseHeadersPolicyInUse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The alias lets a lower-case message element fill the same field as Message.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // Fields are read until findNextFieldIndex returns null. Unknown elements are passed over
        // with skipValue so they do not stop parsing, and if Message appears twice, the later
        // value overwrites the earlier one.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
