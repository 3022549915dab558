/*
 * Writes a StreamingDistributionConfigWithTags value as an XML StreamingDistributionConfigWithTags
 * element in the CloudFront namespace, with a StreamingDistributionConfig child and a Tags child.
 * Each child struct goes to its own document serializer, which writes that child's nested fields.
 * The field descriptors are built on each call, and the same instances are used both in the object
 * descriptor and in the field writes.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.StreamingDistributionConfigWithTags
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeStreamingDistributionConfigWithTagsDocument(serializer: Serializer, input: StreamingDistributionConfigWithTags) {
    val STREAMINGDISTRIBUTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("StreamingDistributionConfig"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StreamingDistributionConfigWithTags"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(STREAMINGDISTRIBUTIONCONFIG_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null config or a null tags value writes no child element, so with both null the
        // element has no children.
        input.streamingDistributionConfig?.let { field(STREAMINGDISTRIBUTIONCONFIG_DESCRIPTOR, it, ::serializeStreamingDistributionConfigDocument) }
        input.tags?.let { field(TAGS_DESCRIPTOR, it, ::serializeTagsDocument) }
    }
}
