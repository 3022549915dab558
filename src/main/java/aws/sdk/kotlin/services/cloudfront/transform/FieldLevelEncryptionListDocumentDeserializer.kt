/*
 * Reads a paged FieldLevelEncryptionList element. MaxItems, NextMarker and Quantity are scalars
 * stored as read. Items is a wrapped list whose FieldLevelEncryptionSummary entries are each read
 * by their own document reader and collected before being stored on the builder.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionList
import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeFieldLevelEncryptionListDocument(deserializer: Deserializer): FieldLevelEncryptionList {
    val builder = FieldLevelEncryptionList.Builder()
    // Entries inside Items are expected under the FieldLevelEncryptionSummary element name given
    // by XmlCollectionName.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("FieldLevelEncryptionSummary"))
    val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxItems"))
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextMarker"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("FieldLevelEncryptionList"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(MAXITEMS_DESCRIPTOR)
        field(NEXTMARKER_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list block returns a fresh list each time Items appears, so a second Items
                // element replaces the first.
                ITEMS_DESCRIPTOR.index -> builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<FieldLevelEncryptionSummary>()
                    while (hasNextElement()) {
                        // An entry with no value is consumed and left out, so an Items element
                        // with four entries, one of them empty, gives a list of three.
                        val el0 = if (nextHasValue()) { deserializeFieldLevelEncryptionSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                MAXITEMS_DESCRIPTOR.index -> builder.maxItems = deserializeInt()
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                // Quantity is not checked against the size of the collected list.
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                // null ends the loop; other unknown children are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
