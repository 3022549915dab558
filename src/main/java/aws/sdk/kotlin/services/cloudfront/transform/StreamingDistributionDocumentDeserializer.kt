/*
 * Reads a StreamingDistribution from XML into a builder. Descriptors pair each element name with a
 * kind, and the object descriptor ties them to the root element and namespace. Inside
 * deserializeStruct, a loop asks for the next field index and fills the matching builder property.
 * Nested structs are handed to their own document deserializers, and the builder is built once the
 * struct has no more fields.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.StreamingDistribution
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeStreamingDistributionDocument(deserializer: Deserializer): StreamingDistribution {
    val builder = StreamingDistribution.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ARN"))
    val ACTIVETRUSTEDSIGNERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ActiveTrustedSigners"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DomainName"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastModifiedTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val STREAMINGDISTRIBUTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("StreamingDistributionConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StreamingDistribution"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ARN_DESCRIPTOR)
        field(ACTIVETRUSTEDSIGNERS_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STREAMINGDISTRIBUTIONCONFIG_DESCRIPTOR)
    }

    // The loop ends only when findNextFieldIndex returns null. Elements with no matching
    // descriptor fall to else and are skipped, so unexpected fields do not stop the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Nested structs go to their own document function, which receives the outer
                // deserializer rather than this struct scope.
                ACTIVETRUSTEDSIGNERS_DESCRIPTOR.index -> builder.activeTrustedSigners = deserializeActiveTrustedSignersDocument(deserializer)
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The timestamp is read as text and then parsed as ISO-8601 into an Instant.
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeString().let { Instant.fromIso8601(it) }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                STREAMINGDISTRIBUTIONCONFIG_DESCRIPTOR.index -> builder.streamingDistributionConfig = deserializeStreamingDistributionConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields never seen keep the builder's defaults. If an element repeats, the later value wins,
    // because each match simply reassigns the property.
    return builder.build()
}
