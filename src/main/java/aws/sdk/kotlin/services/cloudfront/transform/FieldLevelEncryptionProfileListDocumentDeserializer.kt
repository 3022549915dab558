/*
 * Reads a FieldLevelEncryptionProfileList element from an XmlDeserializer that the caller has
 * already positioned, as the payload function in this package does. Each known child sets one
 * builder property. Each Items entry is handed to the summary document function with the same
 * deserializer, so reading resumes where that entry ended.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionProfileList
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeFieldLevelEncryptionProfileListDocument(deserializer: Deserializer): FieldLevelEncryptionProfileList {
    val builder = FieldLevelEncryptionProfileList.Builder()
    // The collection name tells the list reader which child tag marks each entry.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("FieldLevelEncryptionProfileSummary"))
    val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxItems"))
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextMarker"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("FieldLevelEncryptionProfileList"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(MAXITEMS_DESCRIPTOR)
        field(NEXTMARKER_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is rebuilt and assigned each time Items appears, so a second Items
                // element replaces the first rather than appending to it.
                ITEMS_DESCRIPTOR.index -> builder.items = buildList {
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Empty entries are consumed with deserializeNull but not added, so
                            // three entries with one empty yield a two-item list.
                            if (nextHasValue()) { add(deserializeFieldLevelEncryptionProfileSummaryDocument(deserializer)) } else { deserializeNull() }
                        }
                    }
                }
                MAXITEMS_DESCRIPTOR.index -> builder.maxItems = deserializeInt()
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                // Null means the list element has ended, and unknown children are skipped. A
                // repeated scalar is overwritten, so the last one wins.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
