/*
 * Reads a CloudFront streaming distribution list from an XML deserializer into a
 * StreamingDistributionList. It declares a descriptor per field, then walks the root element's
 * children in whatever order they arrive and sets the matching value on a builder. Each entry
 * under Items is passed to deserializeStreamingDistributionSummaryDocument. The payload function
 * in this package wraps raw bytes before calling here.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.StreamingDistributionList
import aws.sdk.kotlin.services.cloudfront.model.StreamingDistributionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeStreamingDistributionListDocument(deserializer: Deserializer): StreamingDistributionList {
    val builder = StreamingDistributionList.Builder()
    val ISTRUNCATED_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Boolean,
        XmlSerialName("IsTruncated")
    )
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        XmlSerialName("Items"),
        XmlCollectionName("StreamingDistributionSummary")
    )
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        XmlSerialName("Marker")
    )
    val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Integer,
        XmlSerialName("MaxItems")
    )
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        XmlSerialName("NextMarker")
    )
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Integer,
        XmlSerialName("Quantity")
    )
    // The object descriptor registers all six fields under the root element, so findNextFieldIndex
    // can map each child element to a descriptor index; a field left out of this list would fall
    // through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StreamingDistributionList"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ISTRUNCATED_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXITEMS_DESCRIPTOR)
        field(NEXTMARKER_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops only when findNextFieldIndex returns null, meaning the struct has no more
        // fields. Unrecognized elements go to skipValue so the reader stays aligned with the XML.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ISTRUNCATED_DESCRIPTOR.index -> builder.isTruncated = deserializeBoolean()
                // Items is read as a list of StreamingDistributionSummary entries. If Items
                // appears twice, the second list replaces the first rather than being appended to
                // it.
                ITEMS_DESCRIPTOR.index -> builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<StreamingDistributionSummary>()
                    while (hasNextElement()) {
                        // Elements with no value are consumed by deserializeNull and dropped, so
                        // the list can hold fewer entries than Quantity states. For example, three
                        // elements with one empty yield two summaries.
                        val el0 = if (nextHasValue()) {
                            deserializeStreamingDistributionSummaryDocument(deserializer)
                        } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                MAXITEMS_DESCRIPTOR.index -> builder.maxItems = deserializeInt()
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any field that never appeared stays unset on the builder.
    return builder.build()
}
