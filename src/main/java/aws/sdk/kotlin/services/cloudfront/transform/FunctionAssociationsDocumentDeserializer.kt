/*
 * Reads a FunctionAssociations XML element into a model that holds an Items list and a Quantity
 * integer. Each list entry is handed to deserializeFunctionAssociationDocument on the same
 * Deserializer. Because of this, both functions read from one shared stream, and each must consume
 * exactly its own element before control returns to the loop here.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FunctionAssociation
import aws.sdk.kotlin.services.cloudfront.model.FunctionAssociations
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeFunctionAssociationsDocument(deserializer: Deserializer): FunctionAssociations {
    val builder = FunctionAssociations.Builder()
    // XmlCollectionName names the element that wraps each list member, so Items is expected to
    // contain FunctionAssociation children.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("FunctionAssociation"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("FunctionAssociations"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The whole list is read in one step, and builder.items is replaced by the new
                // list. If Items appears twice, only the later list is kept.
                ITEMS_DESCRIPTOR.index -> builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<FunctionAssociation>()
                    while(hasNextElement()) {
                        // null elements are consumed and left out of the list
                        val el0 = if (nextHasValue()) {
                            deserializeFunctionAssociationDocument(deserializer)
                        } else {
                            // This consumes the empty entry, so the next hasNextElement check
                            // moves on to the following entry.
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Quantity is stored exactly as sent and is not checked against the list. For
                // example, a Quantity of 3 with two items gives quantity 3 and a list of two
                // items.
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
