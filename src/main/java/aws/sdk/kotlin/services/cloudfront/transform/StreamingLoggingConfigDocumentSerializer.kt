/*
 * Writes a StreamingLoggingConfig as an XML element. It uses the same element name, namespace and
 * child names that the matching deserializer looks for.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.StreamingLoggingConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun serializeStreamingLoggingConfigDocument(serializer: Serializer, input: StreamingLoggingConfig) {
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Bucket"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Enabled"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StreamingLoggingConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(BUCKET_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
    }
    // Fields are written in the order bucket, enabled, prefix, matching the order they were
    // registered on the descriptor.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so an unset value produces no child
        // element at all rather than an empty one.
        input.bucket?.let { bucket -> field(BUCKET_DESCRIPTOR, bucket) }
        input.enabled?.let { enabled -> field(ENABLED_DESCRIPTOR, enabled) }
        input.prefix?.let { prefix -> field(PREFIX_DESCRIPTOR, prefix) }
    }
}
