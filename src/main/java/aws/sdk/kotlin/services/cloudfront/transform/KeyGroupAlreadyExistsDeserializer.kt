/*
 * Reads the XML error body of a response into a KeyGroupAlreadyExists value. deserialize reads the
 * whole body and passes any non-null bytes to deserializeKeyGroupAlreadyExistsError, which fills
 * the builder's message from the Message element. It then builds the result. When the body is
 * null, the built instance has no message set.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.KeyGroupAlreadyExists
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

internal class KeyGroupAlreadyExistsDeserializer : HttpDeserialize<KeyGroupAlreadyExists> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): KeyGroupAlreadyExists {
        val builder = KeyGroupAlreadyExists.Builder()
        val payload = response.body.readAll()
        // A null body skips parsing entirely, so build still runs and returns an error value whose
        // message is left unset.
        if (payload != null) {
            deserializeKeyGroupAlreadyExistsError(builder, payload)
        }
        return builder.build()
    }
}

internal fun deserializeKeyGroupAlreadyExistsError(builder: KeyGroupAlreadyExists.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The alias lets a lowercase message element fill the same field as Message.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        XmlSerialName("Message"),
        XmlAliasName("message"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the Error element has no more fields, which ends
        // the loop. Any unrecognised child is skipped, so extra elements do not stop message from
        // being read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> { builder.message = deserializeString() }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
