/*
 * Reads a streaming distribution config element from XML into its model. Four children are nested
 * structs (Aliases, Logging, S3Origin, TrustedSigners), each handed to its own document reader on
 * the shared deserializer. The rest are read as strings or a boolean, and PriceClass text is
 * converted to the PriceClass enum. All eight descriptors are registered in OBJ_DESCRIPTOR so the
 * struct loop can match children by index and fill the builder before build().
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.PriceClass
import aws.sdk.kotlin.services.cloudfront.model.StreamingDistributionConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeStreamingDistributionConfigDocument(deserializer: Deserializer): StreamingDistributionConfig {
    val builder = StreamingDistributionConfig.Builder()
    val ALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Aliases"))
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Enabled"))
    val LOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Logging"))
    val PRICECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PriceClass"))
    val S3ORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("S3Origin"))
    val TRUSTEDSIGNERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TrustedSigners"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StreamingDistributionConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ALIASES_DESCRIPTOR)
        field(CALLERREFERENCE_DESCRIPTOR)
        field(COMMENT_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(LOGGING_DESCRIPTOR)
        field(PRICECLASS_DESCRIPTOR)
        field(S3ORIGIN_DESCRIPTOR)
        field(TRUSTEDSIGNERS_DESCRIPTOR)
    }

    // Children are matched in whatever order they arrive. Null from findNextFieldIndex ends the
    // loop, and anything unmatched is skipped, so extra elements do not stop the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested readers receive the outer deserializer rather than this struct's field
                // iterator, and they continue reading at this child's position.
                ALIASES_DESCRIPTOR.index -> builder.aliases = deserializeAliasesDocument(deserializer)
                // CallerReference and Comment are stored as raw strings, without trimming or
                // checks.
                CALLERREFERENCE_DESCRIPTOR.index -> builder.callerReference = deserializeString()
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                LOGGING_DESCRIPTOR.index -> builder.logging = deserializeStreamingLoggingConfigDocument(deserializer)
                // PriceClass arrives as text and is mapped with fromValue before being stored.
                PRICECLASS_DESCRIPTOR.index -> builder.priceClass = PriceClass.fromValue(deserializeString())
                S3ORIGIN_DESCRIPTOR.index -> builder.s3Origin = deserializeS3OriginDocument(deserializer)
                TRUSTEDSIGNERS_DESCRIPTOR.index -> builder.trustedSigners = deserializeTrustedSignersDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields whose elements never appeared are left unassigned on the builder when build() runs.
    return builder.build()
}
