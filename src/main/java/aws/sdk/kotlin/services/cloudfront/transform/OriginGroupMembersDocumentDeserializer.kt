/*
 * Reads an OriginGroupMembers XML struct into its model through a builder. The struct loop asks
 * the deserializer for the next recognised field. Items is read as a list, and each
 * OriginGroupMember element in it is passed to deserializeOriginGroupMemberDocument. Quantity is
 * read as an int. Unrecognised fields are skipped, and build() runs once no fields remain.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginGroupMember
import aws.sdk.kotlin.services.cloudfront.model.OriginGroupMembers
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeOriginGroupMembersDocument(deserializer: Deserializer): OriginGroupMembers {
    val builder = OriginGroupMembers.Builder()
    // XmlCollectionName sets the name of each entry inside Items. The serializer in
    // serializeOriginGroupMembersDocument uses the same names, so a change here must be made on
    // both sides.
    val itemsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("OriginGroupMember"))
    val quantityDescriptor = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginGroupMembers"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(itemsDescriptor)
        field(quantityDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // The label lets the null branch inside when break out of the while loop rather than only
        // leaving the when.
        loop@while (true) {
            when (findNextFieldIndex()) {
                itemsDescriptor.index -> builder.items = deserializer.deserializeList(itemsDescriptor) {
                        val col0 = mutableListOf<OriginGroupMember>()
                        while (hasNextElement()) {
                            // An entry with a value becomes a member, and a null entry is consumed
                            // and dropped. For example, three entries with one null yield a
                            // two-item list.
                            val el0 = if (nextHasValue()) {
                                deserializeOriginGroupMemberDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Quantity is stored exactly as read and is not checked against the size of items.
                quantityDescriptor.index -> builder.quantity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any field absent from the XML is never assigned here before build() runs.
    return builder.build()
}
