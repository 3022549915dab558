/*
 * Reads a FieldLevelEncryptionConfig XML element into the model through its builder. Four field
 * descriptors are registered on an object descriptor that carries the element name and the
 * CloudFront namespace. deserializeStruct then walks the child elements, and each index from
 * findNextFieldIndex picks the builder property to set. The two struct-typed children go to their
 * own document deserializers, which read from the same deserializer, so the read position carries
 * over between them.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeFieldLevelEncryptionConfigDocument(deserializer: Deserializer): FieldLevelEncryptionConfig {
    val builder = FieldLevelEncryptionConfig.Builder()
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val CONTENTTYPEPROFILECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ContentTypeProfileConfig"))
    val QUERYARGPROFILECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("QueryArgProfileConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("FieldLevelEncryptionConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CALLERREFERENCE_DESCRIPTOR)
        field(COMMENT_DESCRIPTOR)
        field(CONTENTTYPEPROFILECONFIG_DESCRIPTOR)
        field(QUERYARGPROFILECONFIG_DESCRIPTOR)
    }

    // Elements with no matching descriptor fall to skipValue, and the loop ends only when
    // findNextFieldIndex returns null. Fields absent from the XML stay unset on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                CALLERREFERENCE_DESCRIPTOR.index -> builder.callerReference = deserializeString()
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                CONTENTTYPEPROFILECONFIG_DESCRIPTOR.index -> builder.contentTypeProfileConfig = deserializeContentTypeProfileConfigDocument(deserializer)
                QUERYARGPROFILECONFIG_DESCRIPTOR.index -> builder.queryArgProfileConfig = deserializeQueryArgProfileConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder is built only after the whole struct is read, so if an element repeats, its last
    // value is the one kept.
    return builder.build()
}
