/*
 * Reads a StreamingLoggingConfig XML element into a model object. Its Bucket, Enabled and Prefix
 * children are matched against field descriptors, and each decoded value is stored on a builder.
 * The builder is built once the element has no more children.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.StreamingLoggingConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeStreamingLoggingConfigDocument(deserializer: Deserializer): StreamingLoggingConfig {
    val builder = StreamingLoggingConfig.Builder()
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
    // Children can appear in any order and any of them may be missing; a missing child leaves that
    // builder property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                // Null marks the end of the element, while any other unrecognized index is skipped
                // so that extra children do not break reading.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
