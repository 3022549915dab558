/*
 * Reads one FieldLevelEncryptionSummary XML element into its model. It declares a descriptor per
 * child, registers them under the element name and namespace, and then loops over the children,
 * assigning each match to a shared builder. Two children, ContentTypeProfileConfig and
 * QueryArgProfileConfig, are whole structures. They are delegated to their own deserializers,
 * which read from the same stream. The builder is turned into the model once the loop sees the end
 * of the element.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeFieldLevelEncryptionSummaryDocument(deserializer: Deserializer): FieldLevelEncryptionSummary {
    // Properties whose child never appears stay unset; if a child repeats, the last value read
    // wins.
    val builder = FieldLevelEncryptionSummary.Builder()
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val CONTENTTYPEPROFILECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ContentTypeProfileConfig"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastModifiedTime"))
    val QUERYARGPROFILECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("QueryArgProfileConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("FieldLevelEncryptionSummary"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COMMENT_DESCRIPTOR)
        field(CONTENTTYPEPROFILECONFIG_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(QUERYARGPROFILECONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                // The nested deserializer reads the entire ContentTypeProfileConfig element from
                // the shared stream before this loop asks for the next field.
                CONTENTTYPEPROFILECONFIG_DESCRIPTOR.index -> builder.contentTypeProfileConfig = deserializeContentTypeProfileConfigDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // LastModifiedTime comes as text, so it is parsed as an ISO 8601 instant.
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = Instant.fromIso8601(deserializeString())
                QUERYARGPROFILECONFIG_DESCRIPTOR.index -> builder.queryArgProfileConfig = deserializeQueryArgProfileConfigDocument(deserializer)
                // A null index ends the loop; children with an index but no branch are skipped by
                // skipValue so the walk can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the struct block returns, so every child has been read.
    return builder.build()
}
