/*
 * Writes a ResponseHeadersPolicyAccessControlAllowOrigins as XML, using the same descriptors as
 * its deserializer so the two stay symmetric. The object descriptor supplies the element name and
 * namespace, Items becomes a list of Origin entries, and Quantity becomes an integer field. Null
 * properties are left out rather than written as empty elements.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyAccessControlAllowOrigins
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeResponseHeadersPolicyAccessControlAllowOriginsDocument(serializer: Serializer, input: ResponseHeadersPolicyAccessControlAllowOrigins) {
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("Origin"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyAccessControlAllowOrigins"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no Items element at all, whereas an empty list still opens the list
        // field with no entries.
        if (input.items != null) {
            listField(ITEMS_DESCRIPTOR) {
                for (el0 in input.items) {
                    serializeString(el0)
                }
            }
        }
        // Quantity is written exactly as given; nothing here checks it against the number of
        // items.
        input.quantity?.let { field(QUANTITY_DESCRIPTOR, it) }
    }
}
