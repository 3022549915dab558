/*
 * Writes a ResponseHeadersPolicyCustomHeadersConfig as a namespaced XML element. Field descriptors
 * for the Items list and the Quantity integer are built on each call. serializeStruct then emits
 * whichever of the two the input has set, and hands each list entry to the custom-header
 * serializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyCustomHeadersConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeResponseHeadersPolicyCustomHeadersConfigDocument(serializer: Serializer, input: ResponseHeadersPolicyCustomHeadersConfig) {
    // Each list entry is wrapped in its own ResponseHeadersPolicyCustomHeader element inside
    // Items, so two headers produce Items holding two such child elements.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("ResponseHeadersPolicyCustomHeader"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyCustomHeadersConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null items leaves out the Items element altogether, while an empty list still goes
        // through listField with no entries.
        input.items?.let {
            listField(ITEMS_DESCRIPTOR) {
                for (el0 in it) {
                    // Output for each entry is delegated to
                    // serializeResponseHeadersPolicyCustomHeaderDocument, wrapped by
                    // asSdkSerializable so the struct serializer can call it.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeResponseHeadersPolicyCustomHeaderDocument))
                }
            }
        }
        // Quantity is written exactly as supplied and is never checked against the size of items
        // here; a null quantity omits the element.
        input.quantity?.let { field(QUANTITY_DESCRIPTOR, it) }
    }
}
