/*
 * Turns the body of an HTTP error response into a RealtimeLogConfigAlreadyExists model. The
 * deserialize method reads the whole body and hands the bytes to
 * deserializeRealtimeLogConfigAlreadyExistsError. That function parses the Error element and sets
 * the message on the same builder, which deserialize then builds. Only the Message field is read;
 * every other child of Error is skipped.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.RealtimeLogConfigAlreadyExists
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

/**
 * Plugs into the HTTP operation pipeline as the deserializer for this one error shape.
 */
internal class RealtimeLogConfigAlreadyExistsDeserializer : HttpDeserialize<RealtimeLogConfigAlreadyExists> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RealtimeLogConfigAlreadyExists {
        val builder = RealtimeLogConfigAlreadyExists.Builder()
        // If readAll gives null, parsing is skipped and the error is built with no message.
        response.body.readAll()?.let { deserializeRealtimeLogConfigAlreadyExistsError(builder, it) }
        return builder.build()
    }
}

/**
 * Fills in the caller's builder instead of returning a model, so the caller controls when build
 * runs.
 */
internal fun deserializeRealtimeLogConfigAlreadyExistsError(builder: RealtimeLogConfigAlreadyExists.Builder, payload: ByteArray) {

        val deserializer = XmlDeserializer(payload)
        // The alias lets either a Message or a message element fill the same field.
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("Error"))
            trait(XmlError)
            trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
            field(MESSAGE_DESCRIPTOR)
        }
        // Any child other than Message is skipped, so extra error fields do not stop parsing.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                loop@while (true) {
                    when (findNextFieldIndex()) {
                        MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                        // No fields remain in Error; this is the only way out of the loop.
                        null -> break@loop
                        else -> skipValue()
                    }
                } // end while
            }
    }
