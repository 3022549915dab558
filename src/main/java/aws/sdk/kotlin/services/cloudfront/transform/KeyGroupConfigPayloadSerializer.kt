/*
 * Writes a KeyGroupConfig as a namespaced KeyGroupConfig XML element and returns the bytes. It
 * uses the same element names that deserializeKeyGroupConfigDocument reads, including PublicKey
 * members inside Items.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.KeyGroupConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeKeyGroupConfigPayloadWithXmlNameKeyGroupConfig(input: KeyGroupConfig): ByteArray {
    val serializer = XmlSerializer()
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        XmlSerialName("Comment"),
    )
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        XmlSerialName("Items"),
        XmlCollectionName("PublicKey"),
    )
    val NAME_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        XmlSerialName("Name"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("KeyGroupConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COMMENT_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // Only non-null properties are written, in the order Comment, Items, Name, so a null property
    // produces no element at all.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
        // Each string in the list becomes one PublicKey child under Items.
        input.items?.let { itemsList ->
            listField(ITEMS_DESCRIPTOR) {
                for (el0 in itemsList) {
                    serializeString(el0)
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // endStruct must close the struct before toByteArray takes the serializer's output.
        endStruct()
    }

    return serializer.toByteArray()
}
