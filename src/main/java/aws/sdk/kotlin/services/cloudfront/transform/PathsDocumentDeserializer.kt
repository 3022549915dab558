/*
 * Reads a Paths XML element into a Paths model through its builder. Descriptors for Items and
 * Quantity are registered on an object descriptor. Items is a list whose entries appear as Path
 * elements. A loop then asks the deserializer for the next matching field index and stores each
 * value on the builder. It stops when no fields remain, and only then builds the model.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializePathsDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): aws.sdk.kotlin.services.cloudfront.model.Paths {
    val builder = aws.sdk.kotlin.services.cloudfront.model.Paths.Builder()
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("Path"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Paths"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unrecognized elements fall to skipValue, so extra content does not stop parsing. A null
        // index means the struct is exhausted.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each Items occurrence assigns a fresh list rather than appending. For example,
                // three Path entries with one nil produce a two-string list.
                ITEMS_DESCRIPTOR.index -> builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added to the list
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Quantity is stored as read and is never compared with the item count. A Quantity
                // of 3 alongside two kept paths stays 3.
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input are never assigned on the builder, so they keep its defaults.
    return builder.build()
}
