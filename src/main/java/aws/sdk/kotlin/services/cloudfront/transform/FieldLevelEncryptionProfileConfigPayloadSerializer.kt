/*
 * Serializes a FieldLevelEncryptionProfileConfig to a standalone XML request body. A new
 * XmlSerializer writes the root element with the service namespace and each non-null property as a
 * child. The nested EncryptionEntities is written through its document serializer, then the bytes
 * are returned.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionProfileConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeFieldLevelEncryptionProfileConfigPayloadWithXmlNameFieldLevelEncryptionProfileConfig(input: FieldLevelEncryptionProfileConfig): ByteArray {
    val serializer = XmlSerializer()
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val ENCRYPTIONENTITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("EncryptionEntities"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("FieldLevelEncryptionProfileConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CALLERREFERENCE_DESCRIPTOR)
        field(COMMENT_DESCRIPTOR)
        field(ENCRYPTIONENTITIES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // Null properties are omitted entirely, so an input with every property null produces only the
    // empty root element.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.callerReference?.let { field(CALLERREFERENCE_DESCRIPTOR, it) }
        input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
        // The nested struct is written by serializeEncryptionEntitiesDocument, which is passed as
        // a function reference.
        input.encryptionEntities?.let { field(ENCRYPTIONENTITIES_DESCRIPTOR, it, ::serializeEncryptionEntitiesDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct returns, so the root element is already
    // closed.
    return serializer.toByteArray()
}
