/*
 * Parses a CookieNames XML element into the model, where Items is a list of strings, each taken
 * from a Name child, and Quantity is an integer. The fields are registered on the object
 * descriptor so that findNextFieldIndex can map child elements to them. The loop assigns each
 * known field on the builder, skips unknown ones, and stops when no field remains.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CookieNames
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeCookieNamesDocument(deserializer: Deserializer): CookieNames {
    val builder = CookieNames.Builder()
    // Each cookie name is a Name element inside Items, so two Name children give a two-entry list.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("Name"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = run {
        val descriptorBuilder = SdkObjectDescriptor.Builder()
        descriptorBuilder.trait(XmlSerialName("CookieNames"))
        descriptorBuilder.trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        descriptorBuilder.field(ITEMS_DESCRIPTOR)
        descriptorBuilder.field(QUANTITY_DESCRIPTOR)
        descriptorBuilder.build()
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Quantity is taken as sent, and nothing here compares it with the size of Items.
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Reached once the struct loop breaks, and any absent field stays unset.
    return builder.build()
}
