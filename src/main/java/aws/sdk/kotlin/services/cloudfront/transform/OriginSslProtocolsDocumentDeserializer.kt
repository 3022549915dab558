/*
 * Reads an OriginSslProtocols XML element into the model by scanning its children in whatever
 * order they arrive and storing each recognized one on a builder. Items becomes a list of
 * SslProtocol values made from the text of each SslProtocol child, and Quantity becomes an
 * integer. The builder is built only after the whole struct has been consumed.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginSslProtocols
import aws.sdk.kotlin.services.cloudfront.model.SslProtocol
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun Deserializer.deserializeOriginSslProtocolsDocument(): OriginSslProtocols {
    val builder = OriginSslProtocols.Builder()
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("SslProtocol"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginSslProtocols"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the struct has no more fields, which ends the loop,
        // and any field that matches neither descriptor is skipped so reading can continue.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items = deserializeList(ITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<SslProtocol>()
                    while (hasNextElement()) {
                        // An entry with no value is consumed by deserializeNull and left out, so
                        // the list can be shorter than the number of SslProtocol children.
                        if (nextHasValue()) {
                            val el0 = SslProtocol.fromValue(deserializeString())
                            col0.add(el0)
                        } else { deserializeNull() }
                    }
                    col0
                }
                // Quantity is stored as read and is not compared with the number of items.
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
