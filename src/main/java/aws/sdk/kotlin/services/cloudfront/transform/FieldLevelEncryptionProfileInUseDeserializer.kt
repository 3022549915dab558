/*
 * Turns the XML body of an error response into a FieldLevelEncryptionProfileInUse value. The
 * HttpDeserialize class reads the whole body and passes the bytes to the top-level function. That
 * function fills the builder's message from the Error element, and the class then builds the
 * result from the same builder.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionProfileInUse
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

class FieldLevelEncryptionProfileInUseDeserializer : HttpDeserialize<FieldLevelEncryptionProfileInUse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): FieldLevelEncryptionProfileInUse {
        val builder = FieldLevelEncryptionProfileInUse.Builder()
        // If readAll yields null, parsing is skipped entirely and the result is built without
        // message ever being assigned.
        response.body.readAll()?.let { payload ->
            deserializeFieldLevelEncryptionProfileInUseError(builder, payload)
        }
        return builder.build()
    }
}

internal fun deserializeFieldLevelEncryptionProfileInUseError(builder: FieldLevelEncryptionProfileInUse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The alias lets either a Message or a message element fill the same field.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are matched by descriptor index, not position. Null marks the end of the
            // Error element, and any other child is skipped, so unknown elements do not fail the
            // parse. A repeated Message overwrites the earlier one.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
