/*
 * Reads a FunctionList element, one page of function summaries, into a FunctionList. Items is a
 * list whose members are FunctionSummary elements, each handed to
 * deserializeFunctionSummaryDocument on the same deserializer. MaxItems, NextMarker and Quantity
 * are read as scalars. The struct loop stops when no field remains and skips fields it does not
 * recognise.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FunctionList
import aws.sdk.kotlin.services.cloudfront.model.FunctionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeFunctionListDocument(deserializer: Deserializer): FunctionList {
    val builder = FunctionList.Builder()
    // XmlCollectionName names the member element wrapped inside Items, so each entry is expected
    // as a FunctionSummary child.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("FunctionSummary"))
    val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxItems"))
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextMarker"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
trait(XmlSerialName("FunctionList"))
trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(MAXITEMS_DESCRIPTOR)
        field(NEXTMARKER_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Items is assigned the whole collected list at once; if Items appeared twice, the
                // later list would replace the earlier one.
                ITEMS_DESCRIPTOR.index -> builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<FunctionSummary>()
                    while (hasNextElement()) {
                        // null elements are consumed but not kept
                        val el0 = if (nextHasValue()) {
            // The nested parser works on the shared deserializer and must consume this element
            // fully before hasNextElement is checked again.
            deserializeFunctionSummaryDocument(deserializer)
        } else {
            deserializeNull()
            null
        }
                        // Elements without a value are dropped; three entries with the second
                        // valueless give a list of two.
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                // MaxItems and Quantity are stored as read; nothing here checks Quantity against
                // the number of items collected.
                MAXITEMS_DESCRIPTOR.index -> builder.maxItems = deserializeInt()
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
