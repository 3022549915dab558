/*
 * Reads a ResponseHeadersPolicyAccessControlAllowMethods struct from XML into its builder and
 * returns the built value. It uses the same descriptors as the matching serializer, so element
 * names and the Method entry name must match on both sides. A field-index loop fills items and
 * quantity in whatever order they appear and skips any element it does not know.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyAccessControlAllowMethods
import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyAccessControlAllowMethodsValues
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeResponseHeadersPolicyAccessControlAllowMethodsDocument(deserializer: Deserializer): ResponseHeadersPolicyAccessControlAllowMethods {
    val builder = ResponseHeadersPolicyAccessControlAllowMethods.Builder()
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("Method"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyAccessControlAllowMethods"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives null once the struct's fields are used up, and that is the only
        // way out of this loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is only handed to the builder after all of its entries have been read.
                ITEMS_DESCRIPTOR.index -> builder.items = buildList {
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A nil entry is used up by deserializeNull and then dropped, so three
                            // Method elements with one nil among them give a list of two.
                            val el0 = if (nextHasValue()) {
                                // fromValue turns the raw text into a
                                // ResponseHeadersPolicyAccessControlAllowMethodsValues entry.
                                ResponseHeadersPolicyAccessControlAllowMethodsValues.fromValue(deserializeString())
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) add(el0)
                        }
                    }
                }
                // Quantity is read as it stands and is not checked against the number of items.
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field that never appeared stays at the builder's default.
    return builder.build()
}
