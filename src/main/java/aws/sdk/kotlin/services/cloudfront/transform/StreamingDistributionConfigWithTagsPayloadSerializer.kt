/*
 * Turns a StreamingDistributionConfigWithTags into an XML byte array for a request payload. The
 * function builds descriptors for the two child elements and a root descriptor that carries the
 * element name and CloudFront namespace. It then writes each non-null child through its own
 * document serializer, closes the struct and returns the serializer's bytes.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.StreamingDistributionConfigWithTags
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

fun serializeStreamingDistributionConfigWithTagsPayloadWithXmlNameStreamingDistributionConfigWithTags(input: StreamingDistributionConfigWithTags): ByteArray {
    val serializer = XmlSerializer()
    val STREAMINGDISTRIBUTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("StreamingDistributionConfig"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StreamingDistributionConfigWithTags"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(STREAMINGDISTRIBUTIONCONFIG_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null child is left out entirely, so an input with both children null still produces an
        // empty root element with its namespace.
        input.streamingDistributionConfig?.let { field(STREAMINGDISTRIBUTIONCONFIG_DESCRIPTOR, it, ::serializeStreamingDistributionConfigDocument) }
        input.tags?.let { field(TAGS_DESCRIPTOR, it, ::serializeTagsDocument) }
    }.endStruct()
    return serializer.toByteArray()
}
