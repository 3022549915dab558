/*
 * Turns a TrustedSignerDoesNotExist error response into its model type. deserialize reads the
 * whole response body and passes it to deserializeTrustedSignerDoesNotExistError. That parser sets
 * the message on the builder before deserialize calls build.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.TrustedSignerDoesNotExist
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

public class TrustedSignerDoesNotExistDeserializer : HttpDeserialize<TrustedSignerDoesNotExist> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): TrustedSignerDoesNotExist {
        val builder = TrustedSignerDoesNotExist.Builder()
        // If readAll returns null, parsing is skipped and the built error has no message.
        response.body.readAll()?.let { payload ->
            deserializeTrustedSignerDoesNotExistError(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Fills the builder in place and returns nothing, so the caller must call build afterwards.
 */
internal fun deserializeTrustedSignerDoesNotExistError(builder: TrustedSignerDoesNotExist.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // With the alias, an element named either Message or message fills the message.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. Any unknown element goes to
        // skipValue, so extra fields do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
