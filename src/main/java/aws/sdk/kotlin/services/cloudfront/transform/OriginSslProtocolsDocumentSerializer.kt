/*
 * Writes an OriginSslProtocols model as an OriginSslProtocols XML element in the CloudFront
 * namespace. Items is written as an Items element whose entries are each wrapped in an SslProtocol
 * element, and Quantity is written as an integer child. A null property produces no element.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginSslProtocols
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun Serializer.serializeOriginSslProtocolsDocument(input: OriginSslProtocols) {

    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("SslProtocol"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginSslProtocols"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }

    beginStruct(OBJ_DESCRIPTOR).apply {
        input.items?.let { listField(ITEMS_DESCRIPTOR) {
            for(el0 in it){
            // Each enum entry is written as its string value, the same text that the matching
            // deserializer turns back into an enum with SslProtocol.fromValue.
            serializeString(el0.value)
            }
        } }
        input.quantity?.let { field(QUANTITY_DESCRIPTOR, it) }
    }
    .endStruct()
}
