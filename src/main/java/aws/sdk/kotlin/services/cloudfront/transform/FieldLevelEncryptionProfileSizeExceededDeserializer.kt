/*
 * Builds a FieldLevelEncryptionProfileSizeExceeded value from an XML error response. The
 * HttpDeserialize class reads the full body and passes the bytes to the top-level function. That
 * function reads the Error element into the shared builder. Only the message is extracted, and the
 * class builds the result after parsing returns.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionProfileSizeExceeded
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

class FieldLevelEncryptionProfileSizeExceededDeserializer : HttpDeserialize<FieldLevelEncryptionProfileSizeExceeded> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): FieldLevelEncryptionProfileSizeExceeded {
        val builder = FieldLevelEncryptionProfileSizeExceeded.Builder()
        // When readAll yields null, no XML is read, and the builder is built with message left
        // unassigned.
        response.body.readAll()?.let { payload ->
            deserializeFieldLevelEncryptionProfileSizeExceededError(builder, payload)
        }
        return builder.build()
    }
}

internal fun deserializeFieldLevelEncryptionProfileSizeExceededError(builder: FieldLevelEncryptionProfileSizeExceeded.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // Message and message are both accepted for this field through the alias.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop runs until findNextFieldIndex returns null at the end of the Error element.
            // Children other than Message are skipped, and a later Message replaces an earlier
            // one.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
