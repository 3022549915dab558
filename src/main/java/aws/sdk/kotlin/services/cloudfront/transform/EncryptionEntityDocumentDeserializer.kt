/*
 * Reads one XML EncryptionEntity element into an EncryptionEntity model;
 * deserializeEncryptionEntitiesDocument calls it for each non-null list entry. Its loop handles
 * child fields in the order they appear, passing the nested FieldPatterns struct to
 * deserializeFieldPatternsDocument and reading ProviderId and PublicKeyId as strings. Values go
 * onto a builder that is built once no fields remain.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.EncryptionEntity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeEncryptionEntityDocument(deserializer: Deserializer): EncryptionEntity {
    val builder = EncryptionEntity.Builder()
    val FIELDPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("FieldPatterns"))
    val PROVIDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ProviderId"))
    val PUBLICKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PublicKeyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("EncryptionEntity"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(FIELDPATTERNS_DESCRIPTOR)
        field(PROVIDERID_DESCRIPTOR)
        field(PUBLICKEYID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole FieldPatterns element from the shared
                // deserializer before this loop looks for the next sibling field.
                FIELDPATTERNS_DESCRIPTOR.index -> builder.fieldPatterns = deserializeFieldPatternsDocument(deserializer)
                PROVIDERID_DESCRIPTOR.index -> builder.providerId = deserializeString()
                PUBLICKEYID_DESCRIPTOR.index -> builder.publicKeyId = deserializeString()
                // The loop stops when no fields remain, and unknown child elements are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
