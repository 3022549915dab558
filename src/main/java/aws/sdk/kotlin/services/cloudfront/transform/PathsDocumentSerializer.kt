/*
 * Writes a Paths value to the given serializer as a Paths XML element in the CloudFront namespace,
 * with an Items list and an integer Quantity. The descriptors are built on every call and then
 * drive serializeStruct. A field that is null is left out of the output.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.Paths
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializePathsDocument(serializer: Serializer, input: Paths) {
    // Because of XmlCollectionName, each string becomes its own Path child inside Items, so items
    // ["/a", "/b"] gives two Path elements.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("Path"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("Paths"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no Items at all. An empty list still calls listField, with no
        // entries.
        if (input.items != null) {
            listField(ITEMS_DESCRIPTOR) {
                for (el0 in input.items) {
                    serializeString(el0)
                }
            }
        }
        // Quantity is written only when set. It is not computed from the size of items here, so
        // the caller must keep the two in step.
        input.quantity?.let {
            field(QUANTITY_DESCRIPTOR, it)
        }
    }
}
