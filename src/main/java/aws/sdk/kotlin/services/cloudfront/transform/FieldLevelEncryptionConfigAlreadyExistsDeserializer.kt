/*
 * Turns an HTTP error response into a FieldLevelEncryptionConfigAlreadyExists value. The
 * HttpDeserialize class reads the whole response body and passes the bytes to the error parser,
 * which fills the message on a shared builder. The class then builds the result. If the body reads
 * as null, parsing is skipped and a value with no message is built.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionConfigAlreadyExists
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

internal class FieldLevelEncryptionConfigAlreadyExistsDeserializer : HttpDeserialize<FieldLevelEncryptionConfigAlreadyExists> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): FieldLevelEncryptionConfigAlreadyExists {
        val builder = FieldLevelEncryptionConfigAlreadyExists.Builder()
        response.body.readAll()?.let {
            deserializeFieldLevelEncryptionConfigAlreadyExistsError(builder, it)
        }
        return builder.build()
    }
}

/**
 * Parses an XML error document into the builder it is given. It changes that builder instead of
 * returning a value, so the caller must build after it returns.
 */
internal fun deserializeFieldLevelEncryptionConfigAlreadyExistsError(builder: FieldLevelEncryptionConfigAlreadyExists.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The message is matched under both the Message and message element names, so either
    // capitalization is accepted.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,
        XmlSerialName("Message"),
        XmlAliasName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Children other than the message are skipped. A null index marks the end of the
            // element and stops the loop.
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
