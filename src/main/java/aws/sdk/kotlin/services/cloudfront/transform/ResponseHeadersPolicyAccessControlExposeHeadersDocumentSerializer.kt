/*
 * Writes an access-control expose-headers value to XML through a Serializer. The field descriptors
 * name the Items and Quantity elements. The object descriptor groups them under the root element
 * name and namespace. serializeStruct then writes only the fields that are non-null on the input.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyAccessControlExposeHeaders
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeResponseHeadersPolicyAccessControlExposeHeadersDocument(serializer: Serializer, input: ResponseHeadersPolicyAccessControlExposeHeaders) {
    // Each list element is wrapped in a Header element inside Items, so a list of two header names
    // yields two Header children.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("Header"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyAccessControlExposeHeaders"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Items is left out when the list is null, and Quantity is handled the same way on its
        // own, so neither value is checked against the other.
        input.items?.let {
            listField(ITEMS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.quantity?.let { field(QUANTITY_DESCRIPTOR, it) }
    }
}
