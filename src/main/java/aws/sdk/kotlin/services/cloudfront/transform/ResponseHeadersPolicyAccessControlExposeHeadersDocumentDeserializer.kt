/*
 * Reads an XML element into a ResponseHeadersPolicyAccessControlExposeHeaders. It declares
 * descriptors for the Items list and the Quantity integer and attaches them to an object
 * descriptor that names the element and its namespace. It loops over the struct's fields in
 * arrival order, sets matching builder properties, and builds the object once the fields are
 * exhausted. The descriptor indices created on each call drive the field dispatch.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyAccessControlExposeHeaders
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeResponseHeadersPolicyAccessControlExposeHeadersDocument(deserializer: Deserializer): ResponseHeadersPolicyAccessControlExposeHeaders {
    val builder = ResponseHeadersPolicyAccessControlExposeHeaders.Builder()
    // XmlCollectionName("Header") makes each list entry a Header child element inside the Items
    // element.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("Header"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyAccessControlExposeHeaders"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the struct has no more fields and ends the loop; any unregistered
            // element goes to skipValue and is consumed.
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> {
                    // A repeated Items element overwrites the list taken from the earlier one.
                    builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                            val col0 = mutableListOf<String>()
                            while (hasNextElement()) {
                                // null elements are consumed but not added
                                val el0 = if (nextHasValue()) {
                                    deserializeString()
                                } else {
                                    deserializeNull()
                                    // The continue bypasses col0.add, so entries A, nil, B yield
                                    // the list [A, B].
                                    continue
                                }
                                col0.add(el0)
                            }
                            col0
                        }
                }
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Properties with no matching element stay as the builder left them.
    return builder.build()
}
