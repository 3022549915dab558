/*
 * Writes an Origins value as an XML struct through the given Serializer, with an Items list and
 * then a Quantity integer. Each list entry is handed to serializeOriginDocument, and any null
 * field is left out of the output.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.Origins
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun serializeOriginsDocument(serializer: Serializer, input: Origins) {
    // Each list entry gets its own child element, named by XmlCollectionName, inside the Items
    // element.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("Origin"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Origins"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null items skips the whole Items element.
        input.items?.let { listField(ITEMS_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeOriginDocument))
            }
            
        } }
        // Quantity is written as given and is not checked against the number of items.
        input.quantity?.let { field(QUANTITY_DESCRIPTOR, it) }
    }
}
