/*
 * Writes a FunctionAssociations model as a FunctionAssociations XML element that holds an Items
 * list and a Quantity value. Each list member is passed to serializeFunctionAssociationDocument,
 * so each entry looks exactly like what that function writes.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FunctionAssociations
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun serializeFunctionAssociationsDocument(serializer: Serializer, input: FunctionAssociations) {
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("FunctionAssociation"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("FunctionAssociations"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null items list leaves out the Items element completely. An empty list still enters
        // listField, but it writes no members.
        if (input.items != null) {
            listField(ITEMS_DESCRIPTOR) {
                for (el0 in input.items) {
                    // asSdkSerializable pairs the element with its serializer function, so the
                    // list writer can write each entry without knowing the FunctionAssociation
                    // layout.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFunctionAssociationDocument))
                }
            }
        }
        // Quantity is written as given and is never derived from items.size. For example, two
        // items with a null quantity produce no Quantity element.
        input.quantity?.let { field(QUANTITY_DESCRIPTOR, it) }
    }
}
