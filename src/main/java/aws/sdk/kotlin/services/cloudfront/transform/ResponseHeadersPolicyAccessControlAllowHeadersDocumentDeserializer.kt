/*
 * Reads the XML element ResponseHeadersPolicyAccessControlAllowHeaders into its model through a
 * builder. Each call builds descriptors for the Items list, whose entries are Header elements, and
 * for the Quantity integer. The struct loop then fills the builder field by field, skips
 * unrecognised elements, and builds the result once the struct ends.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyAccessControlAllowHeaders
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun Deserializer.deserializeResponseHeadersPolicyAccessControlAllowHeadersDocument(): ResponseHeadersPolicyAccessControlAllowHeaders {
    val builder = ResponseHeadersPolicyAccessControlAllowHeaders.Builder()


    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("Header"))
val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))

val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("ResponseHeadersPolicyAccessControlAllowHeaders"))
    trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
    field(ITEMS_DESCRIPTOR)
    field(QUANTITY_DESCRIPTOR)
}

deserializeStruct(OBJ_DESCRIPTOR) {
    loop@while(true) {
        when (findNextFieldIndex()) {
            
            ITEMS_DESCRIPTOR.index -> builder.items = deserializeList(ITEMS_DESCRIPTOR) {

        val col0 = mutableListOf<kotlin.String>()
        while (hasNextElement()) {
            // An element with no value is consumed by deserializeNull and left out of the list, so
            // the list can hold fewer entries than elements read.
            val el0 = if (nextHasValue()) {
                    deserializeString()} else {
                    deserializeNull()
                    continue
                }
            col0.add(el0)
        }
col0
    }
            // Quantity is stored as read; nothing here compares it with the number of Items.
            QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
            null -> break@loop
            else -> skipValue()
        }
 }
}

    return builder.build()
}
