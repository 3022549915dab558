/*
 * Reads a LoggingConfig from a deserializer by matching the Bucket, Enabled, IncludeCookies and
 * Prefix elements of a LoggingConfig struct in the CloudFront XML namespace. The field descriptors
 * are registered in the object descriptor so that findNextFieldIndex can report which one comes
 * next. Each match fills the builder, and the builder is built once the struct ends.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.LoggingConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeLoggingConfigDocument(deserializer: Deserializer): LoggingConfig {
    val builder = LoggingConfig.Builder()
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Bucket"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Enabled"))
    val INCLUDECOOKIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IncludeCookies"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("LoggingConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(BUCKET_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(INCLUDECOOKIES_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null, which marks the end of the struct. Unknown
        // elements are skipped, so extra fields in the payload do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                INCLUDECOOKIES_DESCRIPTOR.index -> builder.includeCookies = deserializeBoolean()
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any of the four elements missing from the payload stays unset on the builder.
    return builder.build()
}
