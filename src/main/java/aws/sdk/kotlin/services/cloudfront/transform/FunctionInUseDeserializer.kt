/*
 * Turns an HTTP error response for the FunctionInUse error into a FunctionInUse exception. The
 * class reads the whole body and passes the bytes to deserializeFunctionInUseError, which parses
 * an Error element and fills only the message on the builder it is given. The class then builds
 * the exception from that builder. Any child element other than the message is skipped.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FunctionInUse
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

internal class FunctionInUseDeserializer : HttpDeserialize<FunctionInUse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): FunctionInUse {
        val builder = FunctionInUse.Builder()
        // With no body, nothing is parsed and the exception is built with every field unset.
        response.body.readAll()?.let {
            deserializeFunctionInUseError(builder, it)
        }
        return builder.build()
    }
}

internal fun deserializeFunctionInUseError(builder: FunctionInUse.Builder, payload: ByteArray) {
    // The deserializer is created over the whole payload, so the bytes must hold the complete
    // error XML.
    val deserializer = XmlDeserializer(payload)
    // The message is accepted under either "Message" or the lowercase alias "message".
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
trait(XmlSerialName("Error"))
trait(XmlError)
trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unregistered children are skipped, and a null index ends the loop once the Error
            // element is exhausted.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
