/*
 * Reads a StatusCodes XML element into a StatusCodes model made of a Quantity integer and an Items
 * list whose entries are StatusCode elements. Items are gathered into a list of Ints and stored on
 * the builder with the quantity, and the model is built once no children remain.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.StatusCodes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeStatusCodesDocument(deserializer: Deserializer): StatusCodes {
    val builder = StatusCodes.Builder()
    // XmlCollectionName marks each member of Items as wrapped in a StatusCode element, so
    // <Items><StatusCode>404</StatusCode></Items> yields [404].
    val itemsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"),
        XmlCollectionName("StatusCode"))
    val quantityDescriptor = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("StatusCodes"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(itemsDescriptor)
        field(quantityDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                itemsDescriptor.index -> builder.items = deserializer.deserializeList(itemsDescriptor) {
                    val col0 = mutableListOf<Int>()
                    while (hasNextElement()) {
                        // Members without a value are consumed through deserializeNull and are not
                        // added, so the list can be shorter than the number of StatusCode entries.
                        if (nextHasValue()) {
                            val el0 = deserializeInt()
                            col0.add(el0)
                        } else deserializeNull()
                    }
                    col0
                }
                quantityDescriptor.index -> builder.quantity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
