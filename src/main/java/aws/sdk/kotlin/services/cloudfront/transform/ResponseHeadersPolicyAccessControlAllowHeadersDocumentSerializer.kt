/*
 * Turns a ResponseHeadersPolicyAccessControlAllowHeaders value into an XML struct through the
 * given Serializer. Descriptors are rebuilt on every call, so they tie field order and element
 * names to this struct alone. Items goes out as a list of plain strings and Quantity as an
 * integer, and each is written only when it is non-null.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyAccessControlAllowHeaders
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeResponseHeadersPolicyAccessControlAllowHeadersDocument(serializer: Serializer, input: ResponseHeadersPolicyAccessControlAllowHeaders) {
    // XmlCollectionName makes each list entry its own Header child element inside Items.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("Header"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyAccessControlAllowHeaders"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves out the whole Items element, while an empty list still writes an
        // Items element with no Header children.
        input.items?.let { items ->
            listField(ITEMS_DESCRIPTOR) {
                for (el0 in items) {
                    serializeString(el0)
                }
            }
        }
        // Quantity is written exactly as stored and is not worked out from the size of items.
        input.quantity?.let {field(QUANTITY_DESCRIPTOR, it)}
    }
}
