/*
 * Reads an XML element into a ResponseHeadersPolicyAccessControlAllowOrigins. It builds field
 * descriptors for Items (a list) and Quantity (an integer) and registers them on an object
 * descriptor that carries the element name and namespace. It then walks the struct's fields in
 * whatever order they arrive, fills a builder, and builds the result at the end. The descriptors
 * are created anew on each call, and their indices are what the field loop matches against.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyAccessControlAllowOrigins
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeResponseHeadersPolicyAccessControlAllowOriginsDocument(deserializer: Deserializer): ResponseHeadersPolicyAccessControlAllowOrigins {
    val builder = ResponseHeadersPolicyAccessControlAllowOrigins.Builder()
    // XmlCollectionName("Origin") means each entry is read from an Origin child element inside the
    // Items element.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("Origin"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyAccessControlAllowOrigins"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null once no fields remain, which ends the loop; any
            // element not registered on OBJ_DESCRIPTOR falls to skipValue, so extra elements are
            // consumed instead of failing the read.
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> {
                    // If Items occurs more than once, the list read last replaces the earlier one
                    // on the builder.
                    builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                            val col0 = mutableListOf<String>()
                            while (hasNextElement()) {
                                // null elements are consumed but not added
                                val el0 = if (nextHasValue()) {
                                    deserializeString()
                                } else {
                                    deserializeNull()
                                    // The continue skips col0.add, so three entries whose middle
                                    // one has no value produce a two-element list.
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

    // Properties whose elements never appeared are left as the builder had them.
    return builder.build()
}
