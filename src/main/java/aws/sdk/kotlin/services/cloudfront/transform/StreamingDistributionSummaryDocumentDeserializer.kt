/*
 * Reads one StreamingDistributionSummary XML element into a model object. Each field descriptor
 * names an expected child element and its kind, and all of them are registered on an object
 * descriptor that also carries the root element name and namespace. The struct loop asks the
 * deserializer for the next known field, decodes it and stores it on a builder. Aliases, S3Origin
 * and TrustedSigners are handed to their own document deserializers, which read from the same
 * deserializer. The builder is built only after the loop ends.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.PriceClass
import aws.sdk.kotlin.services.cloudfront.model.StreamingDistributionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

public fun deserializeStreamingDistributionSummaryDocument(deserializer: Deserializer): StreamingDistributionSummary {
    // Child elements may arrive in any order, so values collect on a builder; a property whose
    // element never appears is left as the builder had it.
    val builder = StreamingDistributionSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ARN"))
    val ALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Aliases"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DomainName"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Enabled"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastModifiedTime"))
    val PRICECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PriceClass"))
    val S3ORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("S3Origin"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val TRUSTEDSIGNERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TrustedSigners"))
    // Registering a field here is what gives it the index compared in the when below, so a
    // descriptor left out of this block could never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StreamingDistributionSummary"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ARN_DESCRIPTOR)
        field(ALIASES_DESCRIPTOR)
        field(COMMENT_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(PRICECLASS_DESCRIPTOR)
        field(S3ORIGIN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TRUSTEDSIGNERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs once per child element and stops only when findNextFieldIndex returns null
        // at the end of the struct.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The nested structure is read by its own deserializer from the same stream, and
                // that call reads the whole child element before this loop moves on.
                ALIASES_DESCRIPTOR.index -> builder.aliases = deserializeAliasesDocument(deserializer)
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The timestamp is read as a string and then parsed as ISO 8601 text, rather than
                // being read through a dedicated timestamp call.
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = Instant.fromIso8601(deserializeString())
                // The raw text is converted to the PriceClass type with its fromValue lookup
                // instead of being stored as a string.
                PRICECLASS_DESCRIPTOR.index -> builder.priceClass = PriceClass.fromValue(deserializeString())
                S3ORIGIN_DESCRIPTOR.index -> builder.s3Origin = deserializeS3OriginDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TRUSTEDSIGNERS_DESCRIPTOR.index -> builder.trustedSigners = deserializeTrustedSignersDocument(deserializer)
                // A null index ends this element; any index that matches no case falls to the else
                // branch, which skips that value so unrecognized children do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
