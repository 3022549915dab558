/*
 * Reads one FieldLevelEncryptionProfileSummary XML element into its model. Field descriptors are
 * grouped under an object descriptor that carries the element name and namespace. The element's
 * children are then walked, and each recognised child is written into one builder. The nested
 * EncryptionEntities element goes to its own deserializer on the same stream. The model is built
 * only after the walk ends.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionProfileSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeFieldLevelEncryptionProfileSummaryDocument(deserializer: Deserializer): FieldLevelEncryptionProfileSummary {
    // A child missing from the XML leaves its property unset, and a repeated child overwrites the
    // earlier value.
    val builder = FieldLevelEncryptionProfileSummary.Builder()
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val ENCRYPTIONENTITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("EncryptionEntities"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastModifiedTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    // findNextFieldIndex only reports indices for fields registered here; any other child falls to
    // the else branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("FieldLevelEncryptionProfileSummary"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COMMENT_DESCRIPTOR)
        field(ENCRYPTIONENTITIES_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                // Passing the same deserializer lets the nested call consume the whole
                // EncryptionEntities element, so the loop resumes at the next sibling.
                ENCRYPTIONENTITIES_DESCRIPTOR.index -> builder.encryptionEntities = deserializeEncryptionEntitiesDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The timestamp is read as text and parsed as ISO 8601.
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = Instant.fromIso8601(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // null means this element has no more children and is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
