/*
 * Reads a CustomErrorResponses XML element, which holds a Quantity number and an Items list of
 * CustomErrorResponse entries. Items is read with deserializeList, and each entry is passed to
 * deserializeCustomErrorResponseDocument, so it is parsed by the same per-entry reader. Quantity
 * is stored as read and is not compared with the length of the list.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CustomErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CustomErrorResponses
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeCustomErrorResponsesDocument(deserializer: Deserializer): CustomErrorResponses {
    val builder = CustomErrorResponses.Builder()
    // XmlCollectionName gives the element name each entry carries inside Items.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("CustomErrorResponse"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CustomErrorResponses"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The entry reader is given the same outer deserializer, so it reads each entry
                // from the point the list iteration has reached.
                ITEMS_DESCRIPTOR.index -> builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<CustomErrorResponse>()
                    while (hasNextElement()) {
                        // An entry with no value is consumed by deserializeNull and then dropped.
                        // For example, three entries with an empty middle one give a list of two.
                        val el0 = if (nextHasValue()) {
                            deserializeCustomErrorResponseDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    // An Items element with no entries gives an empty list, not null.
                    col0
                }
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    return builder.build()
}
