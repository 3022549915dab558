/*
 * Reads one FieldLevelEncryptionProfile element from an XML stream into the model through a
 * builder. The field descriptors name each child element and its kind, and the object descriptor
 * groups them under the root name and namespace. deserializeStruct then walks the children in
 * whatever order they arrive. The nested config element goes to its own document reader on the
 * same deserializer, so that reader consumes the whole sub-element before this loop asks for the
 * next field.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionProfile
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeFieldLevelEncryptionProfileDocument(deserializer: Deserializer): FieldLevelEncryptionProfile {
    val builder = FieldLevelEncryptionProfile.Builder()
    val FIELDLEVELENCRYPTIONPROFILECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("FieldLevelEncryptionProfileConfig"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastModifiedTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("FieldLevelEncryptionProfile"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(FIELDLEVELENCRYPTIONPROFILECONFIG_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
    }

    // Unknown child elements are skipped. A field seen twice keeps its last value, because each
    // branch simply overwrites the builder property.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIELDLEVELENCRYPTIONPROFILECONFIG_DESCRIPTOR.index -> builder.fieldLevelEncryptionProfileConfig = deserializeFieldLevelEncryptionProfileConfigDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = Instant.fromIso8601(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
