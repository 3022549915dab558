/*
 * Reads a ResponseHeadersPolicyList from an XML deserializer positioned at that element. MaxItems,
 * NextMarker and Quantity go straight onto the builder. Items is a list whose entries are each
 * handed to deserializeResponseHeadersPolicySummaryDocument on the same deserializer. The payload
 * function in the next file feeds raw bytes into this one.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyList
import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicySummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeResponseHeadersPolicyListDocument(deserializer: Deserializer): ResponseHeadersPolicyList {
    val builder = ResponseHeadersPolicyList.Builder()
    // The collection name sets the member element name, so entries are expected as
    // ResponseHeadersPolicySummary elements nested inside Items.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("ResponseHeadersPolicySummary"))
    val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxItems"))
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextMarker"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyList"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(MAXITEMS_DESCRIPTOR)
        field(NEXTMARKER_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A new list is built each time an Items field is met, so a repeated Items
                // replaces the earlier list rather than adding to it.
                ITEMS_DESCRIPTOR.index -> builder.items = run {
                    val col0 = mutableListOf<ResponseHeadersPolicySummary>()
                    // The list is read through the outer deserializer because the summary parser
                    // takes a Deserializer, not the struct iterator.
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Entries without a value are consumed by deserializeNull but not
                            // added. For example, three member elements with one null give a
                            // two-entry list.
                            if (nextHasValue()) {
                                val el0: ResponseHeadersPolicySummary = deserializeResponseHeadersPolicySummaryDocument(deserializer)
                                col0.add(el0)

                            } else deserializeNull()
                        }
                    }
                    col0
                }
                MAXITEMS_DESCRIPTOR.index -> builder.maxItems = deserializeInt()
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                // A null index marks the end of the struct, and unknown fields are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that never appeared in the XML stay unset on the built list.
    return builder.build()
}
