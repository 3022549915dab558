/*
 * Reads an XML EncryptionEntities element into an EncryptionEntities model, matching child
 * elements against local field descriptors in whatever order the deserializer reports them. Each
 * Items entry is handed to deserializeEncryptionEntityDocument, and Quantity is read as an
 * integer. Both values are set on a builder, which is built only after the field loop ends.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.EncryptionEntities
import aws.sdk.kotlin.services.cloudfront.model.EncryptionEntity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeEncryptionEntitiesDocument(deserializer: Deserializer): EncryptionEntities {
    val builder = EncryptionEntities.Builder()
    // The collection name means each list member is expected as an EncryptionEntity element nested
    // inside Items.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("EncryptionEntity"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("EncryptionEntities"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means no fields remain and ends the loop; unrecognised elements go to
            // skipValue, so extra XML children are passed over instead of stopping the read.
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        // Quantity is not compared with the number of items collected here; both
                        // are stored exactly as read.
                        val col0 = mutableListOf<EncryptionEntity>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeEncryptionEntityDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field absent from the XML is never assigned on the builder, so it keeps whatever the
    // builder starts with.
    return builder.build()
}
