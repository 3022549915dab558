/*
 * Writes an OriginGroupMembers model as XML. Items comes first, with each member wrapped in an
 * OriginGroupMember element and written by serializeOriginGroupMemberDocument. Quantity follows. A
 * null property is left out entirely. The element names match the deserializer, so the output can
 * be read back.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginGroupMembers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeOriginGroupMembersDocument(serializer: Serializer, input: OriginGroupMembers) {
    val itemsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("OriginGroupMember"))
    val quantityDescriptor = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginGroupMembers"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(itemsDescriptor)
        field(quantityDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null items list writes no Items element at all. An empty list still opens listField.
        input.items?.let {
            listField(itemsDescriptor) {
                for (el0 in it) {
                    // asSdkSerializable pairs each member with its serializer function, so the
                    // list writer can nest it as a struct.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeOriginGroupMemberDocument))
                }
            }
        }
        // Quantity is written as given and not derived from items, so two items with a quantity of
        // 3 are written unchanged.
        input.quantity?.let { field(quantityDescriptor, it) }
    }
}
