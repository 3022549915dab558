/*
 * Reads a FieldLevelEncryptionProfileConfig XML element into its model. The three string fields
 * are decoded in place, and EncryptionEntities is delegated to its own reader on the same
 * deserializer. The builder is built after the last child.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionProfileConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Uses the same element names and namespace as the payload serializer for this type, so what that
 * serializer writes can be read back here.
 */
internal fun deserializeFieldLevelEncryptionProfileConfigDocument(deserializer: Deserializer): FieldLevelEncryptionProfileConfig {
    val builder = FieldLevelEncryptionProfileConfig.Builder()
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CALLERREFERENCE_DESCRIPTOR.index -> builder.callerReference = deserializeString()
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                // The nested reader consumes the whole EncryptionEntities element before this loop
                // resumes.
                ENCRYPTIONENTITIES_DESCRIPTOR.index -> builder.encryptionEntities = deserializeEncryptionEntitiesDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // null ends the loop. Unknown children are consumed by skipValue(), and any field
                // that never appears stays at the builder default.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
