/*
 * Builds a FieldLevelEncryptionConfigInUse from an HTTP response body. deserialize reads the whole
 * body and, when bytes come back, passes them with the builder to the error function. That
 * function parses an XML Error element in the CloudFront namespace, fills only the message, and
 * skips every other child element.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionConfigInUse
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

internal class FieldLevelEncryptionConfigInUseDeserializer  : HttpDeserialize<FieldLevelEncryptionConfigInUse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): FieldLevelEncryptionConfigInUse {
        val builder = FieldLevelEncryptionConfigInUse.Builder()
        // When readAll yields null, the parser is not called and the result is built with no
        // message set.
        response.body.readAll()?.let { deserializeFieldLevelEncryptionConfigInUseError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeFieldLevelEncryptionConfigInUseError(builder: FieldLevelEncryptionConfigInUse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // Matches either a Message or a message element, so both spellings fill the same builder
    // property.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,
        XmlSerialName("Message"),
        XmlAliasName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    // The builder is changed in place rather than returned, so the caller decides when to build
    // it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
