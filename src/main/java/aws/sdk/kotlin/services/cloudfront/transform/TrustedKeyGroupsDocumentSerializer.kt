/*
 * Writes a TrustedKeyGroups value as a TrustedKeyGroups XML element through the generic
 * Serializer. Field descriptors name each child element, and the object descriptor adds the root
 * name and namespace. serializeStruct then emits Enabled, Items and Quantity in that order.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.TrustedKeyGroups
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * The descriptors are local values, so they are rebuilt on every call.
 */
internal fun serializeTrustedKeyGroupsDocument(serializer: Serializer, input: TrustedKeyGroups) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Enabled"))
    // Items ["a","b"] become an Items element holding a KeyGroup element for each string.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("KeyGroup"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("TrustedKeyGroups"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ENABLED_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so no empty element is written for it.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.items?.let {
            listField(ITEMS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // Quantity is written as given and is never checked against the size of items.
        input.quantity?.let { field(QUANTITY_DESCRIPTOR, it) }
    }
}
