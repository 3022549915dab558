/*
 * Reads a paged ConflictingAliasesList: the Items list plus the MaxItems, NextMarker and Quantity
 * values. Each entry in Items is handed to deserializeConflictingAliasDocument on the same
 * deserializer, so every entry is parsed in place as the stream advances. The scalar fields are
 * copied as they are read.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ConflictingAlias
import aws.sdk.kotlin.services.cloudfront.model.ConflictingAliasesList
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeConflictingAliasesListDocument(deserializer: Deserializer): ConflictingAliasesList {
    val builder = ConflictingAliasesList.Builder()
    // Items is a list field whose member elements are named ConflictingAlias.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("ConflictingAlias"))
    val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxItems"))
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextMarker"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ConflictingAliasesList"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(MAXITEMS_DESCRIPTOR)
        field(NEXTMARKER_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each time an Items element is met, a new list replaces builder.items. A second
                // Items block would therefore replace the first rather than add to it.
                ITEMS_DESCRIPTOR.index -> builder.items = run {
                    val col0 = mutableListOf<ConflictingAlias>()
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                        // Empty entries are consumed with deserializeNull and never added. For
                        // example, three entries with one of them empty give a list of two.
                        if (nextHasValue()) {
                            // The nested reader uses the outer deserializer, which is at this
                            // entry's position, and returns once the entry's struct ends.
                            val el0 = deserializeConflictingAliasDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    }
                    col0
                }
                // MaxItems and Quantity are stored as read. Nothing checks that Quantity matches
                // the number of parsed items.
                MAXITEMS_DESCRIPTOR.index -> builder.maxItems = deserializeInt()
                // NextMarker, when present, is kept as given for requesting the next page.
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                // The end of the ConflictingAliasesList struct ends the loop, and unknown children
                // are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
