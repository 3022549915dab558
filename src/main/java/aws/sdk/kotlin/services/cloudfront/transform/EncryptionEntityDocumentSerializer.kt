/*
 * Writes an EncryptionEntity as an XML element named EncryptionEntity, with one child element for
 * each of its three properties that is set. The field descriptors are built first and registered
 * on the object descriptor. The same descriptor instances are then used as keys when writing, so
 * each write must pass the instance that was registered.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.EncryptionEntity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeEncryptionEntityDocument(serializer: Serializer, input: EncryptionEntity) {
    val FIELDPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("FieldPatterns"))
    val PROVIDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ProviderId"))
    val PUBLICKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PublicKeyId"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("EncryptionEntity"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(FIELDPATTERNS_DESCRIPTOR)
        field(PROVIDERID_DESCRIPTOR)
        field(PUBLICKEYID_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null properties are skipped, so no empty element is written for them. FieldPatterns is a
        // nested structure, so it is written by passing serializeFieldPatternsDocument as the
        // nested writer.
        input.fieldPatterns?.let { field(FIELDPATTERNS_DESCRIPTOR, it, ::serializeFieldPatternsDocument) }
        input.providerId?.let { field(PROVIDERID_DESCRIPTOR, it) }
        input.publicKeyId?.let { field(PUBLICKEYID_DESCRIPTOR, it) }
    }
}
