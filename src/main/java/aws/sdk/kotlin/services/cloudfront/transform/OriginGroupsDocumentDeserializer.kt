/*
 * Builds an OriginGroups model from its XML struct. The same field loop as the members reader is
 * used. Items holds OriginGroup entries, each decoded by deserializeOriginGroupDocument, and
 * Quantity is read as an int. Fields the descriptor does not know are skipped with skipValue. The
 * loop stops when findNextFieldIndex returns null, and then the builder produces the result.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginGroup
import aws.sdk.kotlin.services.cloudfront.model.OriginGroups
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeOriginGroupsDocument(deserializer: Deserializer): OriginGroups {
    val builder = OriginGroups.Builder()
    // Each list entry is expected as an OriginGroup element nested in Items.
    val itemsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("OriginGroup"))
    val quantityDescriptor = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginGroups"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(itemsDescriptor)
        field(quantityDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                itemsDescriptor.index -> builder.items = deserializer.deserializeList(itemsDescriptor) {
                        val col0 = mutableListOf<OriginGroup>()
                        while (hasNextElement()) {
                            // Null entries are consumed with deserializeNull and skipped via
                            // continue, so they never reach col0.
                            val el0 = if (nextHasValue()) {
                                deserializeOriginGroupDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Quantity is taken as read, even if it differs from the number of items decoded.
                quantityDescriptor.index -> builder.quantity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields missing from the XML are simply never set on the builder.
    return builder.build()
}
