/*
 * Writes a ContentTypeProfiles model as XML, using the same element names, collection name and
 * namespace as the deserializer so that both sides agree. It opens a struct under the object
 * descriptor and writes the Items list, with each entry handled by
 * serializeContentTypeProfileDocument. It then writes Quantity and closes the struct with
 * endStruct, which has to come after all the field writes.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ContentTypeProfiles
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeContentTypeProfilesDocument(serializer: Serializer, input: ContentTypeProfiles) {
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("ContentTypeProfile"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.trait(XmlSerialName("ContentTypeProfiles"))
        builder.trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        builder.field(ITEMS_DESCRIPTOR)
        builder.field(QUANTITY_DESCRIPTOR)
        builder.build()
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null items list writes no Items element at all, while an empty list still reaches
        // listField with zero entries.
        input.items?.let {
            listField(ITEMS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeContentTypeProfileDocument))
                }
            }
        }
        // A null quantity is left out, and a set one is written after Items.
        input.quantity?.let { field(QUANTITY_DESCRIPTOR, it) }
    }.endStruct()
}
