/*
 * Writes a CacheBehaviors value as an XML CacheBehaviors element holding an Items list and a
 * Quantity integer. The layout of each list entry is handed to serializeCacheBehaviorDocument.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CacheBehaviors
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeCacheBehaviorsDocument(serializer: Serializer, input: CacheBehaviors) {
    // XmlCollectionName puts each list entry in its own CacheBehavior element inside Items. For
    // example, two behaviors produce Items containing two CacheBehavior children.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("CacheBehavior"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CacheBehaviors"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When items is null, no Items element is written. Otherwise entries are serialized in
        // list order.
        if (input.items != null) {
            listField(ITEMS_DESCRIPTOR) {
                for (el0 in input.items) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeCacheBehaviorDocument))
                }
            }
        }
        // Quantity is written only when it is non-null. It is taken as given and is never derived
        // from the size of items.
        input.quantity?.let { field(QUANTITY_DESCRIPTOR, it) }
    }
}
