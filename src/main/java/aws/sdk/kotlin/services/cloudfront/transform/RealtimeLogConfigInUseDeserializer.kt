/*
 * Turns the body of an HTTP response into a RealtimeLogConfigInUse value. The deserializer class
 * reads the whole body and, if any bytes come back, passes them with the builder to a function
 * that parses an XML Error element. That function copies only the Message text into the builder.
 * The value is built and returned whether or not a body was present.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.RealtimeLogConfigInUse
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

internal class RealtimeLogConfigInUseDeserializer : HttpDeserialize<RealtimeLogConfigInUse> {
    override suspend fun deserialize(context: ExecutionContext,response: HttpResponse): RealtimeLogConfigInUse {
        val builder = RealtimeLogConfigInUse.Builder()
        val payload = response.body.readAll()
        // If readAll yields null, no parsing happens and the returned value is built with no
        // message set.
        if (payload != null) { deserializeRealtimeLogConfigInUseError(builder, payload) }
        return builder.build()
    }
}

internal fun deserializeRealtimeLogConfigInUseError(builder: RealtimeLogConfigInUse.Builder, payload: ByteArray) {

        val deserializer = XmlDeserializer(payload)
        // The message text is accepted under the element name Message or the lowercase alias
        // message.
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("Error"))
            trait(XmlError)
            trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
            field(MESSAGE_DESCRIPTOR)
        }
        // Only the message field is captured. Every other child element is skipped, and the loop
        // ends when findNextFieldIndex reports no further field.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                loop@while (true) {
                    when (findNextFieldIndex()) {
                        MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                        null -> break@loop
                        else -> skipValue()
                    }
                } // end while
            }
    }
