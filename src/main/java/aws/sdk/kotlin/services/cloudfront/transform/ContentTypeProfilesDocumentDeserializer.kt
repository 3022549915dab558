/*
 * Reads a ContentTypeProfiles XML element into the model. Descriptors for the Items list and the
 * Quantity integer are registered on an object descriptor, and the struct's child fields are then
 * read one by one until none remain. Each list entry is handed to
 * deserializeContentTypeProfileDocument, and the builder collects the results until the final
 * build().
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ContentTypeProfile
import aws.sdk.kotlin.services.cloudfront.model.ContentTypeProfiles
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeContentTypeProfilesDocument(deserializer: Deserializer): ContentTypeProfiles {
    val builder = ContentTypeProfiles.Builder()
    // XmlCollectionName names the element around each list member, so Items holds repeated
    // ContentTypeProfile children.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("ContentTypeProfile"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    // Both fields must be registered here, because findNextFieldIndex matches incoming child
    // elements against this descriptor's fields to yield their index.
    val OBJ_DESCRIPTOR = run {
        val descriptorBuilder = SdkObjectDescriptor.Builder()
        descriptorBuilder.trait(XmlSerialName("ContentTypeProfiles"))
        descriptorBuilder.trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        descriptorBuilder.field(ITEMS_DESCRIPTOR)
        descriptorBuilder.field(QUANTITY_DESCRIPTOR)
        descriptorBuilder.build()
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null, meaning the struct has no more fields to
        // read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If Items appears twice, the later list replaces the earlier one rather than
                // merging with it.
                ITEMS_DESCRIPTOR.index -> builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<ContentTypeProfile>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) deserializeContentTypeProfileDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                // Any child element that matches neither descriptor goes to skipValue, so extra
                // elements do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields that never appeared stay unset on the builder.
    return builder.build()
}
