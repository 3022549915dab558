/*
 * Writes a ResponseHeadersPolicyAccessControlAllowMethods value as the XML struct that the
 * matching deserializer reads. The two share descriptor names, so changing Items, Method or
 * Quantity on one side alone breaks the round trip. Each field is written only when it is
 * non-null.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyAccessControlAllowMethods
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeResponseHeadersPolicyAccessControlAllowMethodsDocument(serializer: Serializer, input: ResponseHeadersPolicyAccessControlAllowMethods) {
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("Method"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyAccessControlAllowMethods"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves out Items entirely, while an empty list writes an empty Items
        // element.
        input.items?.let { items ->
            listField(ITEMS_DESCRIPTOR) {
                for (el0 in items) {
                    // Each enum entry is written as its raw value string, which the deserializer
                    // turns back through fromValue.
                    serializeString(el0.value)
                }
            }
        }
        // Quantity is copied from the input and is not computed from the size of items.
        input.quantity?.let {field(QUANTITY_DESCRIPTOR, it)}
    }
}
